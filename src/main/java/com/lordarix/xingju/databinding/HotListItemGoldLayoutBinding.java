/*
 * Base binding for hot_list_item_gold_layout. It holds final references to seven views and a
 * bindable HotListItemData, and leaves setItem to a subclass. The three static factories all use
 * the default DataBindingComponent: two inflate the layout and one binds a view that has already
 * been inflated.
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

public abstract class HotListItemGoldLayoutBinding extends ViewDataBinding {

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
     * The item last handed to setItem; the subclass reads it each time it binds.
     */
    @Bindable
    public HotListItemData mItem;

    public HotListItemGoldLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, RoundedImageView coverImage,
                                           LinearLayoutCompat tagContainer, AppCompatTextView primaryText, AppCompatTextView secondaryText,
                                           AppCompatTextView tertiaryText, AppCompatTextView quaternaryText) {
        // The zero is the number of observable local fields; the subclass's onFieldChange has no
        // cases to match it.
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
     * Implementations store the item, mark it dirty and request a rebind, so the views change on
     * the next binding pass rather than right away.
     */
    public abstract void setItem(@Nullable HotListItemData item);

    @NonNull
    public static HotListItemGoldLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // The parent is used for layout params; the view is only added to it when attachToRoot is
        // true.
        return ViewDataBinding.<HotListItemGoldLayoutBinding>inflateInternal(inflater, R.layout.hot_list_item_gold_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotListItemGoldLayoutBinding inflate(@NonNull LayoutInflater inflater)    {
        androidx.databinding.DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // Passes no parent and does not attach, so the root's layout params are not resolved
        // against any container.
        return ViewDataBinding.<HotListItemGoldLayoutBinding>inflateInternal(inflater, R.layout.hot_list_item_gold_layout, null, false, bindingComponent);    }

    public static HotListItemGoldLayoutBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // The view must come from this layout, because the result is cast to this binding type.
        return (HotListItemGoldLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.hot_list_item_gold_layout);
    }
}
