/*
 * Declares the view references and the bindable HotListItemData for hot_list_item_layout, with the
 * same seven views in the same constructor order as the gold item binding. The subclass supplies
 * setItem and the binding logic. inflate and bind build instances through the default
 * DataBindingComponent.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hotlist.HotListItemData;

import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.RoundedImageView;

/**
 * 普通热门列表项布局的Binding
 */
public abstract class HotListItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final AppCompatTextView primaryText;
    @NonNull
    public final AppCompatTextView quaternaryText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView secondaryText;
    @NonNull
    public final LinearLayoutCompat tagContainer;
    @NonNull
    public final AppCompatTextView tertiaryText;

    /**
     * The current item; it is only written through setItem in the subclass.
     */
    @Bindable
    public HotListItemData mItem;

    public HotListItemLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RoundedImageView coverImage,
                                       LinearLayoutCompat tagContainer, AppCompatTextView primaryText, AppCompatTextView secondaryText,
                                       AppCompatTextView tertiaryText, AppCompatTextView quaternaryText) {
        // Zero observable local fields: the item is read directly and never watched.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.tagContainer = tagContainer;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }

    /**
     * Calling this schedules a rebind; the views are not updated before the next pass.
     */
    public abstract void setItem(@Nullable HotListItemData item);

    @NonNull
    public static HotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot decides whether the inflated view is added to the parent or only takes
        // layout params from it.
        return ViewDataBinding.<HotListItemLayoutBinding>inflateInternal(inflater, R.layout.hot_list_item_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater)    {
        androidx.databinding.DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the caller has to attach the root view.
        return ViewDataBinding.<HotListItemLayoutBinding>inflateInternal(inflater, R.layout.hot_list_item_layout, null, false, bindingComponent);    }

    public static HotListItemLayoutBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Expects a view inflated from hot_list_item_layout, because the result is cast to this
        // type.
        return (HotListItemLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.hot_list_item_layout);
    }
}
