/*
 * Declares the binding for a history list layout and exposes seven views that callers drive
 * directly: a refresh layout, a RecyclerView, a StatusView, plus image, title and container views.
 * The layout has no variables, so the class offers only static factories and a constructor that
 * stores the views once in final fields. All factory methods use one layout number and the default
 * component. Calling inflate with attachToRoot true adds the inflated root to the given parent.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeVideoHistoryBinding extends ViewDataBinding {
    @NonNull
    public static FragmentHomeVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHomeVideoHistoryBinding>inflateInternal(inflater, 2131558627, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentHomeVideoHistoryBinding>inflateInternal(inflater, 2131558627, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated from that layout instead of inflating a new one.
     */
    public static FragmentHomeVideoHistoryBinding bind(@NonNull View view) {
        return (FragmentHomeVideoHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558627);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final com.drake.brv.PageRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lordarix.xingju.ui.view.statusview.StatusView statusView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView titleView;

    public FragmentHomeVideoHistoryBinding(Object _bindingComponent, View _root,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            androidx.appcompat.widget.AppCompatImageView imageView,
            com.drake.brv.PageRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.lordarix.xingju.ui.view.statusview.StatusView statusView,
            android.widget.LinearLayout linearLayout, android.widget.TextView titleView) {
        // Zero observable fields are tracked, matching the absence of variables.
        super(_bindingComponent, _root,0);
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.linearLayout = linearLayout;
        this.titleView = titleView;
    }
}
