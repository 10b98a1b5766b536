/*
 * Binds the views of the layout behind DialogCoinBagBinding to its seven fields. mapBindings walks
 * the root and stores each view listed in sViewsWithIds at its slot. The private constructor casts
 * seven of those slots, in superclass argument order rather than slot order, and then tags the
 * root. mDirtyFlags, read and written under this object's lock, tracks whether a rebind is
 * pending, and executeBindings clears it without touching any view.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DialogCoinBagBindingImpl extends DialogCoinBagBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362374, 1);
        sViewsWithIds.put(2131362508, 2);
        sViewsWithIds.put(2131363741, 3);
        sViewsWithIds.put(2131363398, 4);
        sViewsWithIds.put(2131363742, 5);
        sViewsWithIds.put(2131362679, 6);
        sViewsWithIds.put(2131363519, 7);
        sViewsWithIds.put(2131363518, 8);
        sViewsWithIds.put(2131363482, 9);
    }

    public DialogCoinBagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root and indexes 1 to 9 mirror the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogCoinBagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the LinearLayout in
        // slot 6 comes first and the TextView in slot 4 second.
        super(bindingComponent, root
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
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
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll ran after the last executeBindings, or no bind has
            // happened yet.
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
