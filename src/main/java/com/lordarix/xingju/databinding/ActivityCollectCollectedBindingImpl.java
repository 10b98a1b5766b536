/*
 * Concrete binding for the collected-items layout, with no variables. The root is slot 0, ten more
 * views are found by id through sViewsWithIds, and eight of them are handed to the base class in
 * its own argument order. Dirty flags only record a pending pass; executeBindings clears them
 * without touching any view.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;
import com.drake.brv.PageRefreshLayout;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public class ActivityCollectCollectedBindingImpl extends ActivityCollectCollectedBinding {

    /**
     * Maps view ids to slots 1 to 10. Two entries use named R.id constants and the rest use
     * literal ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363184, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(2131362490, 3);
        sViewsWithIds.put(2131362074, 4);
        sViewsWithIds.put(2131362509, 5);
        sViewsWithIds.put(2131363402, 6);
        sViewsWithIds.put(com.lordarix.xingju.R.id.tv_title, 7);
        sViewsWithIds.put(2131363191, 8);
        sViewsWithIds.put(2131362968, 9);
        sViewsWithIds.put(2131363013, 10);
    }
    public long mDirtyFlags = -1L;

    public ActivityCollectCollectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: the root at index 0 plus the ten id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    ActivityCollectCollectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. For example, rootLayout is slot 4,
        // topLeftImage slot 3 and statusView slot 8.
        super(bindingComponent, root, (UIConstraintLayout) bindings[4], (ImageView) bindings[3], (ImageView) bindings[5], (PageRefreshLayout) bindings[9], (RecyclerView) bindings[10], (StatusView) bindings[8], (TextView) bindings[6], (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1, so one empty pass is requested.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags, since no view depends on data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
