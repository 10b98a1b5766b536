/*
 * Declares the binding for a list layout and exposes three views for callers to drive directly: a
 * PageRefreshLayout, a RecyclerView and a StatusView. With no variables, it consists of static
 * factories that inflate or bind the layout, plus a constructor that stores the views once in
 * final fields. Each factory passes the same layout number and the default component, so changing
 * one means changing all three.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentKbconsumerhistoryBinding extends ViewDataBinding {
    @NonNull
    public static FragmentKbconsumerhistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentKbconsumerhistoryBinding>inflateInternal(inflater, 2131558629, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKbconsumerhistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentKbconsumerhistoryBinding>inflateInternal(inflater, 2131558629, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from that layout instead of creating one.
     */
    public static FragmentKbconsumerhistoryBinding bind(@NonNull View view) {
        return (FragmentKbconsumerhistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558629);
    }

    @NonNull
    public final com.drake.brv.PageRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lordarix.xingju.ui.view.statusview.StatusView statusView;

    public FragmentKbconsumerhistoryBinding(Object _bindingComponent, View _root,
            com.drake.brv.PageRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.lordarix.xingju.ui.view.statusview.StatusView statusView) {
        // The 0 means no observable fields are tracked, and the views are stored in parameter
        // order, which a subclass call must follow.
        super(_bindingComponent, _root,0);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }
}
