/*
 * Abstract data-binding base for a collect row. It holds the root layout, an icon, three text
 * views and a bindable item, and offers static factories through which the data-binding library
 * creates the concrete binding. bind wraps a view that is already inflated, while the inflate
 * overloads inflate the layout first. All of them use one layout constant and the default
 * component, and setItem is left abstract for the subclass.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MePageHistoryListItemVM;

import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutNewMeCollectItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView countView;

    @NonNull
    public final UIImageView iconView;

    @Bindable
    public MePageHistoryListItemVM item;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public LayoutNewMeCollectItemBinding(Object obj, View view, ConstraintLayout rootLayout, UIImageView iconView, TextView titleView, TextView countView, TextView subtitleView) {
        // 0 local observed fields, so the base itself tracks no observables.
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.countView = countView;
        this.subtitleView = subtitleView;
    }

    public static LayoutNewMeCollectItemBinding bind(@NonNull View view) {
        // The cast assumes the view came from this same layout.
        return (LayoutNewMeCollectItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558757);
    }

    public abstract void setItem(@Nullable MePageHistoryListItemVM item);

    @NonNull
    public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Not attached to any parent, so the caller is responsible for adding the root.
        return (LayoutNewMeCollectItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558757, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutNewMeCollectItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Parent and attach flag pass straight through; the library adds the root only when
        // attachToParent is true.
        return (LayoutNewMeCollectItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558757, viewGroup,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
