/*
 * Declares the binding for the hot video feed layout and exposes eleven views for callers to
 * drive. These are two DirectionPreferenceRecyclerView lists, a PageRefreshLayout with its
 * HomeFeedRefreshHeader, a StatusView, two UIConstraintLayout sections, two images, a label and a
 * content container. Nothing is bound by expression, so the type consists of static factories plus
 * a constructor that stores each view once. The factories share one layout number and the default
 * component, and the one-argument inflate never attaches to a parent.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeVideoHotBinding extends ViewDataBinding {
    @NonNull
    public static FragmentHomeVideoHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentHomeVideoHotBinding>inflateInternal(inflater, 2131558628, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeVideoHotBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentHomeVideoHotBinding>inflateInternal(inflater, 2131558628, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses the layout number of inflate, so the view must already be inflated from that layout.
     */
    public static FragmentHomeVideoHotBinding bind(@NonNull View view) {
        return (FragmentHomeVideoHotBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558628);
    }

    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView preferenceRecyclerView;
    /**
     * topLayout has the same type as bottomLayout, so the order of those two constructor arguments
     * is the only thing that keeps them apart.
     */
    @NonNull
    public final com.lib.common.widget.alpha.UIConstraintLayout topLayout;
    @NonNull
    public final com.lib.common.widget.alpha.UIConstraintLayout bottomLayout;
    /**
     * leftImage and rightImage are both ImageView, so the same ordering rule applies to them.
     */
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView listRecyclerView;
    @NonNull
    public final com.drake.brv.PageRefreshLayout refreshLayout;
    @NonNull
    public final com.lordarix.xingju.ui.srl.HomeFeedRefreshHeader refreshHeader;
    @NonNull
    public final com.lordarix.xingju.ui.view.statusview.StatusView statusView;

    public FragmentHomeVideoHotBinding(Object _bindingComponent, View _root,
            android.widget.TextView label,
            com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView preferenceRecyclerView,
            com.lib.common.widget.alpha.UIConstraintLayout topLayout,
            com.lib.common.widget.alpha.UIConstraintLayout bottomLayout,
            android.widget.ImageView leftImage, android.widget.ImageView rightImage,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView listRecyclerView,
            com.drake.brv.PageRefreshLayout refreshLayout,
            com.lordarix.xingju.ui.srl.HomeFeedRefreshHeader refreshHeader,
            com.lordarix.xingju.ui.view.statusview.StatusView statusView) {
        // The 0 means no observable fields are tracked, and fields are assigned in parameter
        // order, which the subclass call must follow.
        super(_bindingComponent, _root,0);
        this.label = label;
        this.preferenceRecyclerView = preferenceRecyclerView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.listRecyclerView = listRecyclerView;
        this.refreshLayout = refreshLayout;
        this.refreshHeader = refreshHeader;
        this.statusView = statusView;
    }
}
