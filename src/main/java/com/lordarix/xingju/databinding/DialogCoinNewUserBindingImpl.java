/*
 * Binds DialogCoinNewUserBinding's Group, two ImageViews and four TextViews to views of an
 * inflated layout. mapBindings walks the root and stores each view listed in sViewsWithIds at its
 * slot in a ten-slot array. The private constructor casts seven of those slots, clears the root's
 * tag and attaches this binding to the root. mDirtyFlags, locked on this object, marks a pending
 * rebind, and executeBindings only clears it because the layout binds no data.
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

public class DialogCoinNewUserBindingImpl extends DialogCoinNewUserBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362604, 1);
        sViewsWithIds.put(2131362508, 2);
        sViewsWithIds.put(2131362608, 3);
        sViewsWithIds.put(2131362387, 4);
        sViewsWithIds.put(2131363741, 5);
        sViewsWithIds.put(2131363398, 6);
        sViewsWithIds.put(2131363742, 7);
        sViewsWithIds.put(2131363517, 8);
        sViewsWithIds.put(2131362505, 9);
    }

    public DialogCoinNewUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogCoinNewUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match what the layout puts in each slot: slot 4 must be a
        // constraintlayout Group and slots 9 and 3 must be ImageViews, or construction fails with
        // a ClassCastException.
        super(bindingComponent, root
            , (Group) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding with a rebind queued, so hasPendingBindings reports true until the
        // first executeBindings runs.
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
        // No observable fields are registered, so a field change never marks this binding dirty.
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
