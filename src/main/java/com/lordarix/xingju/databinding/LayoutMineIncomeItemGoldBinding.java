/*
 * Base binding for a gold-income row. It holds three text views and a bindable item, and has
 * static factories that ask the data-binding library to build the concrete binding. bind wraps a
 * view that is already inflated, while both inflate overloads inflate the layout themselves. All
 * three use the same layout constant and the default binding component, and setItem is left to the
 * subclass.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MineIncomeGoldItemVM;

public abstract class LayoutMineIncomeItemGoldBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountView;

    @Bindable
    public MineIncomeGoldItemVM item;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public LayoutMineIncomeItemGoldBinding(Object obj, View view, TextView titleView, TextView subtitleView, TextView amountView) {
        // The 0 is the count of local observed fields, so this binding watches none of its own.
        super(obj, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.amountView = amountView;
    }

    public static LayoutMineIncomeItemGoldBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from this same layout.
        return (LayoutMineIncomeItemGoldBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558752);
    }

    public abstract void setItem(@Nullable MineIncomeGoldItemVM item);

    @NonNull
    public static LayoutMineIncomeItemGoldBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The root is created without a parent and is not attached, so the caller must add it to a
        // hierarchy.
        return (LayoutMineIncomeItemGoldBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558752, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMineIncomeItemGoldBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Parent and attach flag go straight to the library, which adds the root only when
        // attachToParent is true.
        return (LayoutMineIncomeItemGoldBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558752, viewGroup,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
