/*
 * Declares the cover, title and count views of the theater tab collection item, and the static
 * bind and inflate entry points for its layout. The item view model is set through the abstract
 * setItem, which a subclass implements. Every entry point uses the default binding component and
 * casts the result to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.TagImageView;

import tabcollection.TabFindCollectionTheaterItemVM;

public abstract class ItemTheaterTabFindCollectionBinding extends ViewDataBinding {

    @NonNull
    public final TagImageView tagImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in the order tagImage, titleText, countText, unlike the field order, so
     * subclasses must pass views in this order.
     */
    public ItemTheaterTabFindCollectionBinding(Object _bindingComponent, View _root,
        TagImageView tagImage, TextView titleText, TextView countText) {
        // The 0 means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.tagImage = tagImage;
        this.titleText = titleText;
        this.countText = countText;
    }

    public abstract void setItem(@Nullable TabFindCollectionTheaterItemVM item);

    public static ItemTheaterTabFindCollectionBinding bind(@NonNull View view) {
        return (ItemTheaterTabFindCollectionBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_tab_find_collection);
    }

    @NonNull
    public static ItemTheaterTabFindCollectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemTheaterTabFindCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_tab_find_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterTabFindCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is not attached and gets no container layout
        // parameters.
        return (ItemTheaterTabFindCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_tab_find_collection, null, false, DataBindingUtil.getDefaultComponent());
    }
}
