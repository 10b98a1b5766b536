/*
 * Concrete hot list binding. The constructor fills three view slots and passes them to the
 * superclass. It clears the root tag and calls invalidateAll. setVariable accepts the view model
 * id but keeps nothing, and updateUi and executeBindings do no view work. A pass therefore only
 * clears mDirtyFlags.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTheaterHotBindingImpl extends FragmentTheaterHotBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 and 2 hold the refresh layout and the recycler view; slot 0 is the root, which
        // gives the 3 slots passed to mapBindings.
        viewIdMap.put(2131362968, 1);
        viewIdMap.put(2131362991, 2);
    }

    public FragmentTheaterHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    /**
     * Slot order matters: bindings[1], [2] and [0] fill refreshLayout, recyclerView and
     * rootLayout.
     */
    private FragmentTheaterHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the view model bit, set here so a pass is pending after
                // construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 returns true. A value of another type throws ClassCastException on this cast, and
        // the value is not stored.
        if (14 == variableId) {
            // the view model is accepted but not bound to any view
            com.lordarix.xingju.theatertab.viewmodel.HotListViewModel viewModel = (com.lordarix.xingju.theatertab.viewmodel.HotListViewModel) variable;
        }
        else {
            // Other ids report false so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void updateUi() {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the pending bits; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
