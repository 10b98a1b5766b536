/*
 * Exposes the views of the item_theater_all_ranklist row (rank badge background and number, cover,
 * title, description, and containers for tags and count descriptions) together with the
 * AllRankListTheaterItemVM they show. inflate and bind produce the generated subclass, which fills
 * the two containers with child views built from lists in the model.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.theatertab.model.AllRankListTheaterItemVM;

public abstract class ItemTheaterAllRanklistBinding extends ViewDataBinding {

    /**
     * Gets one child per count-description entry and is hidden when that list is null or empty.
     */
    @NonNull
    public final LinearLayoutCompat countDescContainer;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView rankNum;

    /**
     * Shows a drawable resource id taken from the model, not a loaded URL.
     */
    @NonNull
    public final ImageView rankBg;

    /**
     * Gets one child per tag, each inflated from the tag sub-list layout.
     */
    @NonNull
    public final LinearLayoutCompat tagsContainer;

    @NonNull
    public final TextView title;

    /**
     * Assign it through setViewModel so that a rebind is flagged.
     */
    @Bindable
    public AllRankListTheaterItemVM mViewModel;

    public abstract void setViewModel(@Nullable AllRankListTheaterItemVM vm);

    /**
     * The argument order differs from the field order; the subclass passes its mapped views in
     * exactly this sequence.
     */
    public ItemTheaterAllRanklistBinding(Object obj, View view, LinearLayoutCompat countDescContainer, ImageView rankBg, ImageView cover, LinearLayoutCompat tagsContainer, TextView desc, TextView rankNum, TextView title) {
        super(obj, view, 0);
        this.countDescContainer = countDescContainer;
        this.rankBg = rankBg;
        this.cover = cover;
        this.tagsContainer = tagsContainer;
        this.desc = desc;
        this.rankNum = rankNum;
        this.title = title;
    }

    @NonNull
    public static ItemTheaterAllRanklistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters, and the root is attached to it only when
        // attachToParent is true.
        return (ItemTheaterAllRanklistBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_theater_all_ranklist, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterAllRanklistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (ItemTheaterAllRanklistBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_theater_all_ranklist, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTheaterAllRanklistBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_theater_all_ranklist; the layout id selects the
        // generated class.
        return (ItemTheaterAllRanklistBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_all_ranklist);
    }
}
