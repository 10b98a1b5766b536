/*
 * Binds the six TextView fields of DialogCoinBoxBinding to views found in an inflated layout. The
 * public constructor lets mapBindings fill an eight-slot array from sViewsWithIds. The private
 * constructor casts those slots into the superclass and attaches this binding to the root. With no
 * variables or observable fields, the binding's work is only the mDirtyFlags cycle: invalidateAll
 * sets it, hasPendingBindings checks it and executeBindings clears it, each under this object's
 * lock.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DialogCoinBoxBindingImpl extends DialogCoinBoxBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363741, 1);
        sViewsWithIds.put(2131363398, 2);
        sViewsWithIds.put(2131363742, 3);
        sViewsWithIds.put(2131362508, 4);
        sViewsWithIds.put(2131363517, 5);
        sViewsWithIds.put(2131363518, 6);
        sViewsWithIds.put(2131363482, 7);
    }

    public DialogCoinBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogCoinBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass parameter list, not slot order: slot 2 feeds the
        // first field and slot 7 the second. Since all six are TextViews, a swapped index would
        // still compile but bind the wrong view.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
