/*
 * Binding base for hot_rank_list_item_layout. It exposes four of the row's views and a bindable
 * item, plus factories that go through the default DataBindingComponent. It declares no setItem,
 * so the item can only be set through setVariable on the subclass.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hotlist.HotListItemData;

import com.lordarix.xingju.R;

/**
 * 排行榜列表项布局的Binding
 */
public abstract class HotRankListItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView rankIcon;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final LinearLayoutCompat tagContainer;

    /**
     * Written directly by the subclass's setVariable, since there is no setter.
     */
    @Bindable
    public HotListItemData mItem;

    public HotRankListItemLayoutBinding(Object _bindingComponent, View _root, AppCompatImageView rankIcon, 
                                         LinearLayoutCompat tagContainer, AppCompatTextView primaryText, 
                                         AppCompatTextView secondaryText) {
        // No observable local fields; the subclass watches nothing.
        super(_bindingComponent, _root, 0);
        this.rankIcon = rankIcon;
        this.tagContainer = tagContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static HotRankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // The inflated view is only added to the parent when attachToRoot is true.
        return ViewDataBinding.<HotRankListItemLayoutBinding>inflateInternal(inflater, R.layout.hot_rank_list_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotRankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater)    {
        androidx.databinding.DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, leaving the caller to place the view.
        return ViewDataBinding.<HotRankListItemLayoutBinding>inflateInternal(inflater, R.layout.hot_rank_list_item_layout, null, false, bindingComponent);    }

    public static HotRankListItemLayoutBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // The cast needs a view inflated from hot_rank_list_item_layout.
        return (HotRankListItemLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.hot_rank_list_item_layout);
    }


}
