/*
 * Fills the three view fields of the record list binding from one mapBindings pass over the root
 * view. With no variables or observed data, the binding methods only set and clear a single dirty
 * bit.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public class ActivityRechargeKbRecordBindingImpl extends ActivityRechargeKbRecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three view ids map to slots 1 to 3; slot 0 is the root layout.
        sViewsWithIds.put(2131363191, 1);
        sViewsWithIds.put(2131362968, 2);
        sViewsWithIds.put(2131363022, 3);
    }

    public ActivityRechargeKbRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityRechargeKbRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes prlKbRecords, slot 3 rvKbRecords and slot 1 statusView, in the base
        // constructor's parameter order.
        super(bindingComponent, root, (PageRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3], (StatusView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 0x1 keeps hasPendingBindings true until executeBindings runs.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted and then ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is no expression to evaluate, so a pass only resets the flags under the same lock
        // that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
