/*
 * Binds a dialog layout: mapBindings fills 12 slots from the inflated tree, but only the root's
 * tag is cleared and no view is kept. With no variables and no observed fields, the only state is
 * a dirty-flag word. invalidateAll sets it, and executeBindings clears it.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogSignInBindingImpl extends DialogSignInBinding {

    /**
     * The eleven ids fill slots 1 to 11; slot 0 is the root FrameLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362601, 1);
        sViewsWithIds.put(2131362505, 2);
        sViewsWithIds.put(2131363748, 3);
        sViewsWithIds.put(2131362598, 4);
        sViewsWithIds.put(2131362553, 5);
        sViewsWithIds.put(2131363719, 6);
        sViewsWithIds.put(2131363686, 7);
        sViewsWithIds.put(2131363687, 8);
        sViewsWithIds.put(2131363196, 9);
        sViewsWithIds.put(2131363449, 10);
        sViewsWithIds.put(2131363789, 11);
    }

    public DialogSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no views, so the slot array is used here only to reach the root and is
        // then dropped.
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind. The pass that follows only clears the bit.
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
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Ends the pending state; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // bit 0 (0x1L): full rebind pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
