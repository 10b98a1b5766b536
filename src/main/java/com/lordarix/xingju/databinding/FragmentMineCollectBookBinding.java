/*
 * Holds six views of a paged list layout as final fields: a root ConstraintLayout, a refresh
 * layout, a RecyclerView, a status view and two TextViews. It also provides inflate and bind
 * factories that go through ViewDataBinding with one shared layout id and cast the result to this
 * type. The constructor assigns the fields in the order the parameters are given, so a subclass
 * must pass the views in that same order.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineCollectBookBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.drake.brv.PageRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lordarix.xingju.ui.view.statusview.StatusView statusView;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    public FragmentMineCollectBookBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView
        , com.lordarix.xingju.ui.view.statusview.StatusView statusView, android.widget.TextView firstText, android.widget.TextView secondText
        ) {
        // The 0 declares that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
// The fields are final and are set only here, so the views are fixed for the life of the binding.
this.rootLayout = rootLayout;
this.refreshLayout = refreshLayout;
this.recyclerView = recyclerView;
this.statusView = statusView;
this.firstText = firstText;
this.secondText = secondText;
    }

    @NonNull
    public static FragmentMineCollectBookBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The same layout id appears in all three factories, and the cast assumes that id produces
        // a subclass of this type.
        return (FragmentMineCollectBookBinding) ViewDataBinding.inflateInternal(inflater, 2131558633, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineCollectBookBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and false for attaching, so the root gets no layout parameters from
        // a parent.
        return (FragmentMineCollectBookBinding) ViewDataBinding.inflateInternal(inflater, 2131558633, null, false,
                DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineCollectBookBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view rather than inflating, using the same layout id.
        return (FragmentMineCollectBookBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558633);
    }
}
