/*
 * Declares the five view fields of a layout with a root layout, an icon, a container layout and
 * two text views. The layout has no data variables. Static factories inflate or bind it through
 * the data binding library, using a single layout id and the default binding component. Each
 * factory casts the library's result to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutYoungModeItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat containerLayout;
    @NonNull
    public final UIImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;


    public LayoutYoungModeItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, UIImageView iconView, LinearLayoutCompat containerLayout, TextView subtitleText, TextView titleText) {
        // A count of 0 means the base class tracks no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static LayoutYoungModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true, so callers that add it
        // themselves pass false.
        return (LayoutYoungModeItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558796, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutYoungModeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return (LayoutYoungModeItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558796, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutYoungModeItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout in its binding.
        return (LayoutYoungModeItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558796);
    }
}
