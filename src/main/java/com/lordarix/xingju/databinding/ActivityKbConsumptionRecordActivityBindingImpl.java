/*
 * Builds the consumption record screen binding: mapBindings fills a four-slot array, and slots 2,
 * 3 and 1 become the refresh layout, list and status view passed to the parent. The id table
 * matches the one in ActivityFreeKbRecordBindingImpl, so both screens locate their views by the
 * same ids. Nothing is bound from data, so executeBindings only resets the flag set by
 * invalidateAll.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityKbConsumptionRecordActivityBindingImpl extends ActivityKbConsumptionRecordActivityBinding {

    /**
     * Example: the view with id 2131362968 is placed in slot 2, which the constructor passes as
     * refreshLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363191, 1);
        sViewsWithIds.put(2131362968, 2);
        sViewsWithIds.put(2131363022, 3);
    }

    public ActivityKbConsumptionRecordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Private because it needs the slot array; the public constructor builds that array first.
     */
    private ActivityKbConsumptionRecordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.drake.brv.PageRefreshLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[1]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
