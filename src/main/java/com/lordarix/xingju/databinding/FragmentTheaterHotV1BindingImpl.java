/*
 * Concrete binding for the second hot list layout. It keeps only the root view from its three
 * mapped slots. It accepts the view model id without storing the value. Its pass only clears
 * mDirtyFlags, so no view is ever updated from data.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTheaterHotV1BindingImpl extends FragmentTheaterHotV1Binding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Two view ids map to slots 1 and 2, which the constructor reads no further; slot 0 is the
        // root.
        viewIdMap.put(2131362968, 1);
        viewIdMap.put(2131362991, 2);
    }

    public FragmentTheaterHotV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    /**
     * Only bindings[0] reaches the superclass, as rootLayout.
     */
    private FragmentTheaterHotV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the view model bit so that hasPendingBindings is true until the first pass.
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
        // Id 14 is reported as handled. A value of the wrong type throws ClassCastException;
        // otherwise the value is dropped.
        if (14 == variableId) {
            // the view model is accepted but not bound to any view
            com.lordarix.xingju.theatertab.viewmodel.HotListViewModel viewModel = (com.lordarix.xingju.theatertab.viewmodel.HotListViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false and requests no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The only work of a pass is clearing the dirty bits under the lock.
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
