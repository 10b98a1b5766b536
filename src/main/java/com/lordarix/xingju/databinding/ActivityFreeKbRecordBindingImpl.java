/*
 * Holds the views of a screen with a refresh layout, a list and a status view, all located once
 * when the binding is built. The constructor has mapBindings fill a four-slot array, passes slots
 * 2, 3 and 1 to the parent constructor, ties the root to this binding and marks it dirty. No
 * variables or observable fields are tracked, so a rebind only clears the dirty flag.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFreeKbRecordBindingImpl extends ActivityFreeKbRecordBinding {

    /**
     * Maps a view id to its slot in the array mapBindings fills; slot 0 is always the root, so the
     * listed ids fill slots 1 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x1; any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363191, 1);
        sViewsWithIds.put(2131362968, 2);
        sViewsWithIds.put(2131363022, 3);
    }

    public ActivityFreeKbRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 is the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityFreeKbRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                ,
                (com.drake.brv.PageRefreshLayout) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so later lookups for that view return it.
        setRootTag(root);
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
