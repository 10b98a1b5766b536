/*
 * Concrete binding for the book search result layout, whose root is a ConstraintLayout. The
 * constructor maps three slots, passes slots 2 and 1 to the parent, tags the root and marks itself
 * dirty. The dirty word is guarded by the instance lock. executeBindings clears it without
 * touching any view.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentSearchResultBookBindingImpl extends FragmentSearchResultBookBinding {

    /**
     * The two view ids map to slots 1 and 2, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Replaced by 1 in the constructor through invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363008, 1);
    sViewsWithIds.put(2131362676, 2);
    }

    public FragmentSearchResultBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 plus the two table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSearchResultBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 feeds the linear layout and slot 1 the recycler view; swapping the table values
        // would mismatch the casts and throw.
        super(bindingComponent, root, (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass only after the fields are set.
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing it, since no variables are declared.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no field is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // A pass only resets the flags, so hasPendingBindings stays false until invalidateAll runs
        // again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
