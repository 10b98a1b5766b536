/*
 * Holds the views of the activity_free_kb_record layout, a PageRefreshLayout, a RecyclerView and a
 * StatusView, as final fields for a concrete binding class. The static bind and inflate methods
 * create that binding through ViewDataBinding using the default binding component, and cast the
 * result to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class ActivityFreeKbRecordBinding extends ViewDataBinding {

    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StatusView statusView;

    /**
     * Receives views that the subclass has already located; passing 0 reserves no observer slots,
     * since this layout observes nothing.
     */
    public ActivityFreeKbRecordBinding(Object _bindingComponent, View _root, PageRefreshLayout refreshLayout, RecyclerView recyclerView, StatusView statusView) {
        super(_bindingComponent, _root, 0);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }

    /**
     * Binds an existing view tree, which must come from activity_free_kb_record for the cast to
     * hold.
     */
    public static ActivityFreeKbRecordBinding bind(@NonNull View view) {
        return (ActivityFreeKbRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.lordarix.xingju.R.layout.activity_free_kb_record);
    }

    @NonNull
    public static ActivityFreeKbRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the inflated views
        // stay detached.
        return (ActivityFreeKbRecordBinding)ViewDataBinding.inflateInternal(inflater, com.lordarix.xingju.R.layout.activity_free_kb_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFreeKbRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the root view itself.
        return (ActivityFreeKbRecordBinding)ViewDataBinding.inflateInternal(inflater, com.lordarix.xingju.R.layout.activity_free_kb_record, null, false, DataBindingUtil.getDefaultComponent());
    }
}
