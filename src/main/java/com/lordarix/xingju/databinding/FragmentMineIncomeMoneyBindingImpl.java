/*
 * Fills the three view fields of FragmentMineIncomeMoneyBinding and keeps a single dirty flag. The
 * public constructor lets mapBindings sort the root's views into a four-slot array by id. The
 * private constructor reads the slots by fixed index and then requests the first bind.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under one lock; the bind
 * step only clears it.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMineIncomeMoneyBindingImpl extends FragmentMineIncomeMoneyBinding {

    /**
     * Slots 1 to 3 hold the views found by these ids, and slot 0 holds the root; the size 4 passed
     * to mapBindings depends on this numbering.
     */
    @Nullable
    public static final android.util.SparseIntArray sIdsToViewIds;
    static {
        sIdsToViewIds = new android.util.SparseIntArray();
        sIdsToViewIds.put(2131363191, 1);
        sIdsToViewIds.put(2131362968, 2);
        sIdsToViewIds.put(2131363023, 3);
    }

    public FragmentMineIncomeMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sIdsToViewIds));
    }
    /**
     * Slot order is fixed by the map: statusView is at 1, refreshLayout at 2 and recyclerView at
     * 3. Changing the map without changing these casts would hand the wrong view to a field or
     * fail the cast.
     */
    private FragmentMineIncomeMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets a single dirty bit under the same lock the reader and executeBindings use.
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
        // Returns true for every id and stores no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag ends the pending state that invalidateAll started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
