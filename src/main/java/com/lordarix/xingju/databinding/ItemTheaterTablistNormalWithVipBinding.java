/*
 * Declares the binding for a normal list item with a VIP marker. It holds eight child views,
 * including a LinearLayout and a RecyclerView, and a bindable item field for the generated
 * subclass. Static factories build the binding from one fixed layout id through the default
 * component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.theatertab.model.TabListNormal3cWithTopItemVM;
import com.lordarix.xingju.ui.view.TagImageView;

abstract public class ItemTheaterTablistNormalWithVipBinding extends ViewDataBinding {

    @NonNull
    public final TagImageView coverImage;
    @NonNull
    public final AppCompatImageView vipIcon;
    @NonNull
    public final LinearLayout tagContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final TextView numLabelText;
    @NonNull
    public final TextView descText;
    @Bindable
    public TabListNormal3cWithTopItemVM mNormal3cWithTopItemVm;

    /**
     * The eight views are received in the order of this signature. A subclass must pass its
     * looked-up views in that same order. Zero observable slots means only a new item triggers a
     * rebind.
     */
    public ItemTheaterTablistNormalWithVipBinding(Object _bindingComponent, View _root, TagImageView coverImage,
        AppCompatImageView vipIcon, LinearLayout tagContainer, TextView titleText,
        TextView subtitleText, RecyclerView tagList, TextView numLabelText, TextView descText) {super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.vipIcon = vipIcon;
        this.tagContainer = tagContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagList = tagList;
        this.numLabelText = numLabelText;
        this.descText = descText;
    }

    public static ItemTheaterTablistNormalWithVipBinding bind(@NonNull View view) {
        // bind attaches this binding to a view already inflated from the layout instead of
        // inflating a new one.
        return (ItemTheaterTablistNormalWithVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558708);
    }
    @NonNull
    public static ItemTheaterTablistNormalWithVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemTheaterTablistNormalWithVipBinding) ViewDataBinding.inflateInternal(inflater, 2131558708, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTheaterTablistNormalWithVipBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemTheaterTablistNormalWithVipBinding) ViewDataBinding.inflateInternal(inflater, 2131558708, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The implementation is expected to store the item and schedule a rebind, like the other
     * setters in this package.
     */
    public abstract void setNormal3cWithTopItemVm(@Nullable TabListNormal3cWithTopItemVM Normal3cWithTopItemVm);

}
