/*
 * Abstract binding for the auto-buy-record screen. It exposes a root linear layout, a paging
 * refresh layout, a recycler view and a status view as final fields. Its static factories either
 * bind an existing view or inflate the layout. All three factories pass the same id and the
 * default binding component to ViewDataBinding.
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
import com.lib.common.widget.alpha.UILinearLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class ActivityAutoBuyRecordBinding extends ViewDataBinding {
    @NonNull
    public final UILinearLayout linearLayoutRoot;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StatusView statusView;

    public ActivityAutoBuyRecordBinding(Object _bindingComponent, View _root
        , UILinearLayout linearLayoutRoot
        , PageRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , StatusView statusView
    ) {
        // Passes 0 as the local field count, so this binding observes no LiveData or observable
        // fields.
        super(_bindingComponent, _root, 0);
        this.linearLayoutRoot = linearLayoutRoot;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }

    public static ActivityAutoBuyRecordBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (ActivityAutoBuyRecordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558432);
    }

    @NonNull
    public static ActivityAutoBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the new view is not
        // added to it.
        return (ActivityAutoBuyRecordBinding) ViewDataBinding.inflateInternal(inflater, 2131558432, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAutoBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root receives no layout params from a container.
        return (ActivityAutoBuyRecordBinding) ViewDataBinding.inflateInternal(inflater, 2131558432, null, false, DataBindingUtil.getDefaultComponent());
    }
}
