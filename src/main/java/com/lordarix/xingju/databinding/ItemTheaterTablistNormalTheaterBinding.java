/*
 * Declares the binding for a normal theater list item. It exposes the cover, title, theme,
 * play-count and number-label views, plus the bindable view-model field, and its static factories
 * build it from one fixed layout id through the default component.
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

import com.lordarix.xingju.theatertab.model.TabListNormalTheaterItemVM;
import com.lordarix.xingju.ui.view.TagImageView;

abstract public class ItemTheaterTablistNormalTheaterBinding extends ViewDataBinding {

    @NonNull
    public final TagImageView coverImage;
    @NonNull
    public final TextView numLabelText;
    @NonNull
    public final TextView playNumText;
    @NonNull
    public final TextView themeText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public TabListNormalTheaterItemVM mNormalTheaterItemVm;

    /**
     * The five child views come from the subclass after its lookup. Zero observable slots means
     * only replacing the view model can trigger a rebind.
     */
    public ItemTheaterTablistNormalTheaterBinding(Object _bindingComponent, View _root, TagImageView coverImage,
        TextView numLabelText, TextView playNumText, TextView themeText, TextView titleText) {super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.numLabelText = numLabelText;
        this.playNumText = playNumText;
        this.themeText = themeText;
        this.titleText = titleText;
    }

    public static ItemTheaterTablistNormalTheaterBinding bind(@NonNull View view) {
        // bind wraps a view already inflated from this layout in its binding instead of inflating
        // a new one.
        return (ItemTheaterTablistNormalTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558707);
    }
    @NonNull
    public static ItemTheaterTablistNormalTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemTheaterTablistNormalTheaterBinding) ViewDataBinding.inflateInternal(inflater, 2131558707, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTheaterTablistNormalTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemTheaterTablistNormalTheaterBinding) ViewDataBinding.inflateInternal(inflater, 2131558707, null, false, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The implementation stores the view model, marks it dirty and requests a rebind.
     */
    public abstract void setNormalTheaterItemVm(@Nullable TabListNormalTheaterItemVM NormalTheaterItemVm);

}
