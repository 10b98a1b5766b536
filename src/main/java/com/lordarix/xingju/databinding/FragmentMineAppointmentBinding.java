/*
 * Holds the refresh layout, RecyclerView and status view of a paged list screen as final fields,
 * and offers factories to inflate or bind that layout. Each factory calls ViewDataBinding with the
 * same layout id and the default DataBindingComponent, then casts the result to this type. The
 * constructor stores the views it receives; a subclass is responsible for locating them.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final com.drake.brv.PageRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lordarix.xingju.ui.view.statusview.StatusView statusView;

    public FragmentMineAppointmentBinding(Object _bindingComponent, View _root
        , com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.lordarix.xingju.ui.view.statusview.StatusView statusView
        ) {
        // The 0 means no observable fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
this.refreshLayout = refreshLayout;
this.recyclerView = recyclerView;
this.statusView = statusView;
    }

    @NonNull
    public static FragmentMineAppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast to this type succeeds only if the layout id resolves to a subclass of it; the
        // other two factories rely on the same id.
        return (FragmentMineAppointmentBinding) ViewDataBinding.inflateInternal(inflater, 2131558632, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineAppointmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent layout parameters are
        // applied.
        return (FragmentMineAppointmentBinding) ViewDataBinding.inflateInternal(inflater, 2131558632, null, false,
                DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineAppointmentBinding bind(@NonNull android.view.View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (FragmentMineAppointmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558632);
    }
}
