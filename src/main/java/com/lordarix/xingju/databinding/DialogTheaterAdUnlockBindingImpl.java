/*
 * Fills the three view fields of the ad-unlock binding from an inflated layout that has no
 * expressions. mapBindings places six children in slots 1 to 6 of a 7-entry array, and the
 * constructor hands three of them on, then tags the root and queues one pass. mDirtyFlags, guarded
 * by this instance's lock, only moves between the invalidate bit and 0, because executeBindings
 * applies nothing.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class DialogTheaterAdUnlockBindingImpl extends DialogTheaterAdUnlockBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362167, 1);
        sViewsWithIds.put(2131362607, 2);
        sViewsWithIds.put(2131362505, 3);
        sViewsWithIds.put(2131362064, 4);
        sViewsWithIds.put(2131362481, 5);
        sViewsWithIds.put(2131363337, 6);
    }

    public DialogTheaterAdUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogTheaterAdUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 6 become root, coverImage and unlockText. Slots 1, 2 and 5 are looked up
        // but kept by no field.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // With the root's layout tag cleared, the binding is stored on the root view so it can be
        // found from there.
        setRootTag(root);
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
        // The flags are cleared under the lock. Nothing is bound, so no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
