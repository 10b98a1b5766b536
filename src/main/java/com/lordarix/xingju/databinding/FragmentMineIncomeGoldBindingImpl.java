/*
 * Fills the three view fields of FragmentMineIncomeGoldBinding from an inflated tree and tracks
 * whether a rebind is pending. mapBindings first walks the root into a four-slot array, placing
 * each view by its id through sIdsToViewIds. The private constructor then picks the slots out by
 * index. The dirty flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, which binds no data to any view.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMineIncomeGoldBindingImpl extends FragmentMineIncomeGoldBinding {

    /**
     * Maps view ids to slots 1 to 3; slot 0 is the root, which gives the array size of 4 used
     * below.
     */
    @Nullable
    public static final android.util.SparseIntArray sIdsToViewIds;
    static {
        sIdsToViewIds = new android.util.SparseIntArray();
        sIdsToViewIds.put(2131363191, 1);
        sIdsToViewIds.put(2131362968, 2);
        sIdsToViewIds.put(2131363015, 3);
    }

    public FragmentMineIncomeGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sIdsToViewIds));
    }
    /**
     * The indices here must match the map: statusView sits in slot 1, refreshLayout in 2 and
     * recyclerView in 3. The root is cast from slot 0 only to clear its tag before the first
     * rebind is requested.
     */
    private FragmentMineIncomeGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Writing 0x1 under the lock marks a pending bind; requestRebind then asks the base class
        // to schedule it.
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
        // Reports success for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The only work done here is clearing the flag, which makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
