/*
 * Concrete binding for the theater search result layout, rooted in a FrameLayout. The constructor
 * maps seven slots from the id table, hands four views to the parent, tags the root and calls
 * invalidateAll. The lock-guarded dirty word then flows through hasPendingBindings and
 * executeBindings, and executeBindings clears it without updating any view.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentSearchResultTheaterBindingImpl extends FragmentSearchResultTheaterBinding {

    /**
     * View ids from the layout map to slots 1 through 6; mapBindings fills each slot with the
     * matching view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Overwritten with 1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362745, 1);
    sViewsWithIds.put(2131362638, 2);
    sViewsWithIds.put(2131362510, 3);
    sViewsWithIds.put(2131363410, 4);
    sViewsWithIds.put(2131362011, 5);
    sViewsWithIds.put(2131362869, 6);
    }

    public FragmentSearchResultTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSearchResultTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view comes from slot 5, the linear layout from 2, the recycler view from 1 and
        // the nested scroll view from 6; a type mismatch in the layout fails at these casts.
        super(bindingComponent, root, (AppCompatTextView) bindings[5], (LinearLayout) bindings[2], (RecyclerView) bindings[1], (NestedScrollView) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still due.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Reset under the same lock that invalidateAll uses, so the two never interleave.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
