/*
 * Abstract binding for the collected-items screen. It exposes a root layout, two corner images, a
 * paging refresh layout, a recycler view, a status view, and title and action text views as final
 * fields. Its static factories bind an existing view or inflate the layout, each passing the same
 * id and the default binding component to ViewDataBinding. The concrete class fills these fields
 * from the views it locates.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class ActivityCollectCollectedBinding extends ViewDataBinding {
    @NonNull
    public final UIConstraintLayout rootLayout;
    @NonNull
    public final ImageView topLeftImage;
    @NonNull
    public final ImageView topRightImage;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView actionView;

    public ActivityCollectCollectedBinding(Object _bindingComponent, View _root
        , UIConstraintLayout rootLayout
        , ImageView topLeftImage
        , ImageView topRightImage
        , PageRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , StatusView statusView
        , TextView titleView
        , TextView actionView
    ) {
        // Local field count 0, so the binding observes no data.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.topLeftImage = topLeftImage;
        this.topRightImage = topRightImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    public static ActivityCollectCollectedBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (ActivityCollectCollectedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558435);
    }

    @NonNull
    public static ActivityCollectCollectedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the view is not added
        // to it.
        return (ActivityCollectCollectedBinding) ViewDataBinding.inflateInternal(inflater, 2131558435, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectCollectedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return (ActivityCollectCollectedBinding) ViewDataBinding.inflateInternal(inflater, 2131558435, null, false, DataBindingUtil.getDefaultComponent());
    }
}
