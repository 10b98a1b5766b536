/*
 * Declares the typed view fields that callers use for the consumption record screen, plus static
 * entry points that inflate or wrap its layout. Each entry point passes the same layout resource
 * id, and the concrete binding built for that layout decides which views fill the three fields.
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

public abstract class ActivityKbConsumptionRecordActivityBinding extends ViewDataBinding {
    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusView statusView;

    public ActivityKbConsumptionRecordActivityBinding(Object _bindingComponent, View _root,
                                                      PageRefreshLayout refreshLayout, RecyclerView recyclerView, StatusView statusView) {
        // The final argument is the number of observable fields to watch; zero means none are
        // tracked.
        super(_bindingComponent, _root, 0);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }

    @NonNull
    public static ActivityKbConsumptionRecordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // attachToParent is passed through, so with true the inflated root is added to parent as
        // well as returned.
        return (ActivityKbConsumptionRecordActivityBinding) inflateInternal(inflater, 2131558441, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKbConsumptionRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the layout file are not
        // resolved against a container.
        return (ActivityKbConsumptionRecordActivityBinding) inflateInternal(inflater, 2131558441, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityKbConsumptionRecordActivityBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivityKbConsumptionRecordActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558441);
    }
}
