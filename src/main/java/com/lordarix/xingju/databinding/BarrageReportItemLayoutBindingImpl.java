/*
 * Concrete binding for the barrage report item, whose whole layout is a single text view. No id
 * table is used; the root itself is the only slot. invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings just clears the flags, since nothing is bound.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class BarrageReportItemLayoutBindingImpl extends BarrageReportItemLayoutBinding {

    public long mDirtyFlags = -1L;

    public BarrageReportItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, passed a null id table, because the root view is the only view this binding
        // tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private BarrageReportItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is the text view itself, so textView and the root refer to the same
        // view.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[0]
            );
        this.textView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the one possible pending pass.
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
        // With nothing to bind, the pass only resets the flags under the lock, ending the pending
        // state reported by hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
