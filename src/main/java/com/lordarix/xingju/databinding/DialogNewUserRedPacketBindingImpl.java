/*
 * Holds references to the new-user red packet dialog's views without binding any data. The
 * constructor finds the views through sViewsWithIds, clears the root tag and asks for a first
 * bind. executeBindings only clears the dirty mask, because no view gets a value from a variable
 * or observable.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogNewUserRedPacketBindingImpl extends DialogNewUserRedPacketBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps fifteen view ids to slots 1 to 15; slot 0 is the root, which mapBindings finds by
        // its binding tag.
        sViewsWithIds.put(2131362379, 1);
        sViewsWithIds.put(2131362385, 2);
        sViewsWithIds.put(2131361961, 3);
        sViewsWithIds.put(2131362505, 4);
        sViewsWithIds.put(2131362495, 5);
        sViewsWithIds.put(2131363729, 6);
        sViewsWithIds.put(2131362558, 7);
        sViewsWithIds.put(2131363428, 8);
        sViewsWithIds.put(2131362497, 9);
        sViewsWithIds.put(2131363733, 10);
        sViewsWithIds.put(2131363398, 11);
        sViewsWithIds.put(2131363797, 12);
        sViewsWithIds.put(2131362535, 13);
        sViewsWithIds.put(2131363429, 14);
        sViewsWithIds.put(2131362605, 15);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogNewUserRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 16 as the slot count, one more than the highest mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private DialogNewUserRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands eight of the fifteen mapped views to the superclass; the casts must match the real
        // view types, or construction throws.
        super(bindingComponent, root
                , (Group) bindings[1]
                , (Group) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[14]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, because this layout has no variables or observables to track
            // on their own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
         return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the mask is the only work here; it makes hasPendingBindings return false after
        // each pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
