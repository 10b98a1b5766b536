/*
 * Maps an eight-slot array from the view tree with ViewDataBinding.mapBindings and passes six of
 * the slots to FragmentMineCollectBookBinding. Slot 4 becomes rootLayout, slots 2, 3 and 1 the
 * refresh layout, list and status view, and slots 6 and 7 the two TextViews. The ConstraintLayout
 * in slot 0 has its tag reset. With no variables or observed fields, executeBindings only clears
 * the pending flag that invalidateAll sets.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMineCollectBookBindingImpl extends FragmentMineCollectBookBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven ids fill slots 1 to 7, and slot 0 is not in the map.
        sViewsWithIds.put(2131363191, 1);
        sViewsWithIds.put(2131362968, 2);
        sViewsWithIds.put(2131363012, 3);
        sViewsWithIds.put(2131362078, 4);
        sViewsWithIds.put(2131363306, 5);
        sViewsWithIds.put(2131363396, 6);
        sViewsWithIds.put(2131363424, 7);
    }

    public FragmentMineCollectBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 is one past the highest mapped index, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentMineCollectBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: slot 4 goes to rootLayout first, and
        // slots 6 and 7 go to firstText and secondText last.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1, replacing the all-ones initial value, and asks for a rebind.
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
            // True from construction until the first executeBindings, because nothing else clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept, and every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
    /**
     * Read and written only under this object's lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
