/*
 * Declares the four views and the CollectionItemBean variable of the top-videos collection row. It
 * also provides factory methods that inflate the layout, with or without a parent, or bind an
 * existing view through the default binding component. The concrete binding supplies setItem and
 * writes the item's fields into the views.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIImageView;

import model.CollectionItemBean;

public abstract class ItemCollectionTopVideosBinding extends ViewDataBinding {

    @NonNull
    public final UIImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView badgeImage;
    @Bindable
    public CollectionItemBean mItem;

    public ItemCollectionTopVideosBinding(Object _bindingComponent, View _root,
            UIImageView coverImage, TextView titleText,
            TextView subtitleText, ImageView badgeImage) {
        // The 0 means no observable fields: the item's fields are read directly on each bind and
        // are not watched.
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
    }

    /**
     * The implementation stores the item and schedules a rebind. A null item is allowed and binds
     * null texts and a hidden badge.
     */
    public abstract void setItem(@Nullable CollectionItemBean Item);

    /**
     * When attachToRoot is true, the inflated view is added to root. The overload without a parent
     * inflates the view detached.
     */
    @NonNull
    public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemCollectionTopVideosBinding) ViewDataBinding.inflateInternal(inflater, 2131558677, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemCollectionTopVideosBinding) ViewDataBinding.inflateInternal(inflater, 2131558677, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must belong to the layout this class describes.
     */
    public static ItemCollectionTopVideosBinding bind(@NonNull View view) {
        return (ItemCollectionTopVideosBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558677);
    }
}
