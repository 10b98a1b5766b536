/*
 * Fills the recharge list binding's five view fields from a seven-slot array that mapBindings
 * builds from the root view and a six-entry id table. Slot 0 is the root ConstraintLayout. Its tag
 * is cleared, the binding is recorded on the root, and invalidateAll schedules a first pass whose
 * executeBindings only clears the dirty flag.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVipRechargeListBindingImpl extends ActivityVipRechargeListBinding  {

    /**
     * Maps each view id to a slot from 1 to 6. The constructor reads slots 1, 5, 6, 4 and 2, in
     * the order of the parent's parameters.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362699, 1);
        VIEWS_WITH_IDS.put(2131363299, 2);
        VIEWS_WITH_IDS.put(2131363302, 3);
        VIEWS_WITH_IDS.put(2131363188, 4);
        VIEWS_WITH_IDS.put(2131362968, 5);
        VIEWS_WITH_IDS.put(2131363007, 6);
    }

    public ActivityVipRechargeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest mapped slot, 6, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }
    private ActivityVipRechargeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can recover it from there.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x1 and requests the first
        // binding pass.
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
            // True from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so clearing the flag under the lock is enough
            // to end the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Read and written only inside synchronized(this) blocks in this class.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
