/*
 * Binds a play video layout with no variables and no expressions. The static table maps 16 view
 * ids to slots 1 to 16 of a 17-slot array. The constructor uses only slot 0, the root, and the
 * superclass receives no view fields. executeBindings only clears the dirty flag, so each pass
 * applies nothing.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordarix.xingju.R;

public class HolderPlayVideoBindingImpl extends HolderPlayVideoBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry gives a view id and its slot in the bindings array; slot 0 is kept for the
        // root.
        sViewsWithIds.put(2131362075, 1);
        sViewsWithIds.put(2131362177, 2);
        sViewsWithIds.put(2131362067, 3);
        sViewsWithIds.put(2131362488, 4);
        sViewsWithIds.put(2131363365, 5);
        sViewsWithIds.put(2131363366, 6);
        sViewsWithIds.put(2131363364, 7);
        sViewsWithIds.put(2131362085, 8);
        sViewsWithIds.put(2131363578, 9);
        sViewsWithIds.put(2131362917, 10);
        sViewsWithIds.put(2131363749, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(2131363522, 13);
        sViewsWithIds.put(2131363784, 14);
        sViewsWithIds.put(2131363717, 15);
        sViewsWithIds.put(2131363501, 16);
    }

    public HolderPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots are the root plus the sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private HolderPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Tags the root so a later bind on it can find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so any nonzero value means a pass is pending.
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
            // With nothing to bind, clearing the flag makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
