/*
 * Declares the view handles and the hot-theater variable for the rank-list search item layout,
 * plus the static entry points that create or attach that layout. bind wraps a view that is
 * already inflated, while both inflate overloads build a new one. All three go through the default
 * binding component and cast the concrete result to this type. The variable changes through
 * setHotTheater, which the subclass implements to mark the binding dirty and schedule a rebind.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;
import com.lordarix.xingju.theatertab.model.HotTheaterBean;

public abstract class ItemTheaterRanklistSearchHomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RecyclerView rankList;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView hotCountText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView titleText;

    /**
     * Read by the subclass while binding; written through setHotTheater so that each change is
     * followed by a rebind.
     */
    @Bindable
    public HotTheaterBean mHotTheater;

    /**
     * The arguments come in a different order from the field declarations, with divider last, so
     * callers must pass views in this parameter order.
     */
    public ItemTheaterRanklistSearchHomeBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, ImageView coverImage, RecyclerView rankList
        , TextView hotCountText, TextView tagText, TextView titleText, View divider
    ) {
        // The final 0 tells the base class that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.rankList = rankList;
        this.divider = divider;
        this.hotCountText = hotCountText;
        this.tagText = tagText;
        this.titleText = titleText;
    }

    public abstract void setHotTheater(@Nullable HotTheaterBean hotTheater);

    public static ItemTheaterRanklistSearchHomeBinding bind(@NonNull View view) {
        return (ItemTheaterRanklistSearchHomeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_ranklist_search_home);
    }

    @NonNull
    public static ItemTheaterRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemTheaterRanklistSearchHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_ranklist_search_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the new view is not attached and gets no container layout
        // parameters until it is added somewhere.
        return (ItemTheaterRanklistSearchHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_ranklist_search_home, null, false, DataBindingUtil.getDefaultComponent());
    }
}
