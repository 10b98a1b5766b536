/*
 * Concrete binding for the top message container popup. mapBindings places the root in slot 0 and
 * a ShadowCardView in slot 1. The constructor casts both, clears the root's tag, registers itself
 * on the root and requests a rebind. The dirty flags, guarded by the instance lock, only track
 * whether a rebind is pending, because executeBindings writes nothing to the views.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.view.ShadowCardView;

public class PopupTopMsgContainerBindingImpl extends PopupTopMsgContainerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The only mapped view takes slot 1, so the bindings array needs two entries.
        sViewsWithIds.put(2131362160, 1);
    }

    public PopupTopMsgContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 is the root slot plus the single mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PopupTopMsgContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Casts slot 1, which throws ClassCastException if the view under that identifier is not a
        // ShadowCardView.
        ShadowCardView msgContainer = (ShadowCardView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be looked up from the view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Narrows the flags from the initial -1 to one bit and then schedules a rebind.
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
        // Always false, because no observable fields are registered with the base class.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the dirty flags under the lock so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
