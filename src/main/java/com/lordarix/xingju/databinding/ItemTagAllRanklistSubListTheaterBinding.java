/*
 * Declares the bindable text for the item_tag_all_ranklist_sub_list_theater layout, which shows
 * one tag label. The generated subclass holds the layout's views, and the static helpers inflate
 * or wrap the layout.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public abstract class ItemTagAllRanklistSubListTheaterBinding extends ViewDataBinding {

    /**
     * The subclass's setVariable writes this under id 4 before it schedules a rebind.
     */
    @Bindable
    public String mText;

    /**
     * The 0 observed fields mean the label refreshes only when the text is set again.
     */
    public ItemTagAllRanklistSubListTheaterBinding(Object obj, View view) {
        super(obj, view, 0);
    }

    @NonNull
    public static ItemTagAllRanklistSubListTheaterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters, and the root is attached to it only when
        // attachToParent is true.
        return (ItemTagAllRanklistSubListTheaterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_tag_all_ranklist_sub_list_theater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTagAllRanklistSubListTheaterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (ItemTagAllRanklistSubListTheaterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_tag_all_ranklist_sub_list_theater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTagAllRanklistSubListTheaterBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the layout id picks the generated class.
        return (ItemTagAllRanklistSubListTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tag_all_ranklist_sub_list_theater);
    }
}
