/*
 * Finds the views of a paged list layout and hands them to FragmentKbgethistoryBinding.
 * ViewDataBinding.mapBindings fills a five-slot array using the static id map. Slots 2, 3 and 1
 * are cast to the refresh layout, RecyclerView and status view, and the root's tag is then reset.
 * With no variables and no observed fields, a binding pass does nothing beyond clearing
 * mDirtyFlags, which invalidateAll sets and hasPendingBindings reads.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentKbgethistoryBindingImpl extends FragmentKbgethistoryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The keys are view ids that mapBindings looks for, and the values are the slots those
        // views occupy; slots 1 to 4 come from this map.
        sViewsWithIds.put(2131363191, 1);
        sViewsWithIds.put(2131362968, 2);
        sViewsWithIds.put(2131363039, 3);
        sViewsWithIds.put(2131362078, 4);
    }

    public FragmentKbgethistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 is one past the highest index in the map, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentKbgethistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already run at this point, so this sets the flags to exactly
        // 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this returns true until the first executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id by returning true, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, there is never a change that calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Reads and writes are done under synchronized(this) in each method.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
