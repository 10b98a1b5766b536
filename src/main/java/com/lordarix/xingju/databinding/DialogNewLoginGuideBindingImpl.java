/*
 * Concrete binding for the layout above. mapBindings fills a four-slot array from the root and
 * three keyed views. The constructor clears the root's tag, stores this binding on it, and
 * invalidates once. The remaining methods track one dirty bit, and with no variables to apply, a
 * rebind only clears it.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DialogNewLoginGuideBindingImpl extends DialogNewLoginGuideBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are filled from views whose ids match these keys. Slot 0 is taken by the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362508, 1);
        sViewsWithIds.put(2131362022, 2);
        sViewsWithIds.put(2131362505, 3);
    }

    public DialogNewLoginGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is root slot 0 plus three keyed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogNewLoginGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's (root, component) order, not the (component, root)
        // order used by this class's own constructors.
        super(root, bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Puts this binding on the root view in place of the tag cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 before a rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so never dirty from outside.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing to apply to views. Zeroing ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
