/*
 * Concrete binding for the search result layout. It finds the root and four views listed in the id
 * table, passes the four to the parent, and keeps a dirty word guarded by the instance lock.
 * invalidateAll sets the word and requests a rebind, and hasPendingBindings reports whether the
 * word is nonzero. executeBindings only clears it and updates no view.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    /**
     * Maps layout view ids to slots 1 through 4 for mapBindings; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362099, 1);
    sViewsWithIds.put(2131363207, 2);
    sViewsWithIds.put(2131363838, 3);
    sViewsWithIds.put(2131363188, 4);
    }

    public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, slot 4 is the status view and slot
        // 2 the tab layout.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (StatusView) bindings[4], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass after the fields are set.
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
        // No variables exist here; every id gets true and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
