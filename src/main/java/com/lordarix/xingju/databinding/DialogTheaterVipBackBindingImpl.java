/*
 * Concrete binding for a dialog layout that has no bound variables. The constructor maps the view
 * tree into seven slots, passes three of them to the base class and requests a first pass.
 * executeBindings only clears the dirty flags, because no view content depends on data. A binding
 * pass therefore leaves the views exactly as they were inflated.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * An implementation of {@link DialogTheaterVipBackBinding}
 * that supports one-way data binding.
 */
public class DialogTheaterVipBackBindingImpl extends DialogTheaterVipBackBinding  {

    /**
     * Maps layout view ids to slots 1 through 6; the constructor passes slots 6, 3 and 1 to the
     * base class as the image, text and layout views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362167, 1);
        sViewsWithIds.put(2131362494, 2);
        sViewsWithIds.put(2131363388, 3);
        sViewsWithIds.put(2131363767, 4);
        sViewsWithIds.put(2131362613, 5);
        sViewsWithIds.put(2131362505, 6);
    }

    public DialogTheaterVipBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * The base constructor takes the root first and the binding component last, so the argument
     * order here differs from the sibling bindings.
     */
    private DialogTheaterVipBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; setting it makes hasPendingBindings return true until
                // the first executeBindings call.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view needs updating, so a pass only resets the flags; afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
