/*
 * Completes the empty-state item binding. The three child views are located by id through a fixed
 * id-to-slot map. The layout binds no expressions, so executeBindings only clears the dirty flags.
 * The constructor still calls invalidateAll, so one rebind is requested and hasPendingBindings
 * reports true until that pass runs.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatusLayoutEmptyCommonItemBindingImpl extends StatusLayoutEmptyCommonItemBinding  {

    /**
     * Maps each child id to its slot in the bindings array: image 1, title 2, message 3; slot 0 is
     * the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362510, 1);
        sViewsWithIds.put(2131363410, 2);
        sViewsWithIds.put(2131362011, 3);
    }

    public StatusLayoutEmptyCommonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private StatusLayoutEmptyCommonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as image 1, message 3, title 2 to match the superclass parameter order.
        super(root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully dirty until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to record.
        return false;
    }
}
