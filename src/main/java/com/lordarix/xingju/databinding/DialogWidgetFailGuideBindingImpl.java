/*
 * Finds the dialog's views through mapBindings but keeps none of them, because the parent class
 * has no view fields. Only the root's tag is cleared, and the binding is attached to its root. The
 * dirty flag still follows the same cycle as the other bindings: invalidateAll sets it and
 * executeBindings clears it. No view is changed along the way.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public class DialogWidgetFailGuideBindingImpl extends DialogWidgetFailGuideBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Slots 1 to 4 are found by id. Only slot 0, the root, is read afterwards.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362505, 1);
        sparseIntArray.put(R.id.tv_title, 2);
        sparseIntArray.put(com.lib.base_module.R.id.tv_content, 3);
        sparseIntArray.put(2131363542, 4);
    }

    public DialogWidgetFailGuideBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 slots: the highest index, 4, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    // Receives the views found once by mapBindings, indexed as in viewIdMap
    private DialogWidgetFailGuideBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Only the root view is used afterwards, so the other located views are not held.
        super(dataBindingComponent, view);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // The rebind it requests does nothing except reset the flags.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There are no radii or values to apply, so running this only resets the flags, which
        // makes hasPendingBindings false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until executeBindings runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields, so this never reports a change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for any id without storing anything.
        return true;
    }
}
