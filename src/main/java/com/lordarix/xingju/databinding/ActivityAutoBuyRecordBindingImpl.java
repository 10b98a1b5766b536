/*
 * Concrete binding for the auto-buy-record layout, with no variables. It locates its views, root
 * at slot 0 and five more by id through sViewsWithIds, and passes four of them to the base class.
 * The dirty-flag word only records whether a pass is pending: executeBindings updates no views and
 * just resets the flags, so hasPendingBindings stays false until invalidateAll runs again.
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
import com.lib.common.widget.alpha.UILinearLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public class ActivityAutoBuyRecordBindingImpl extends ActivityAutoBuyRecordBinding {

    /**
     * Maps view ids to slots 1 to 5 of the array built by mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363191, 1);
        sViewsWithIds.put(2131362076, 2);
        sViewsWithIds.put(2131363520, 3);
        sViewsWithIds.put(2131362968, 4);
        sViewsWithIds.put(2131363015, 5);
    }
    public long mDirtyFlags = -1L;

    public ActivityAutoBuyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots: index 0 is the root, and 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    ActivityAutoBuyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class's argument order differs from the slot order; for example, the status
        // view is slot 1 and the refresh layout is slot 4.
        super(bindingComponent, root, (UILinearLayout) bindings[2], (PageRefreshLayout) bindings[4], (RecyclerView) bindings[5], (StatusView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1, so one empty pass is still requested.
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
        // There are no observed fields, so nothing here can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags under the lock, since there are no values to push into views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
