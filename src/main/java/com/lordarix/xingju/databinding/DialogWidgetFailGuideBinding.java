/*
 * Binds one dialog layout that exposes no view fields. The binding is used only to inflate or bind
 * the layout and reach its root. Each static factory passes one shared layout id and the default
 * component to ViewDataBinding and casts the result to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWidgetFailGuideBinding extends ViewDataBinding {

    public DialogWidgetFailGuideBinding(Object obj, View view) {
        // The 0 tells the base class there are no observable local fields.
        super(obj, view, 0);
    }

    public static DialogWidgetFailGuideBinding bind(@NonNull View view) {
        // Shares its layout id with both inflate overloads, so all three must change together.
        return (DialogWidgetFailGuideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558604);
    }

    @NonNull
    public static DialogWidgetFailGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null.
        return (DialogWidgetFailGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558604, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWidgetFailGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (DialogWidgetFailGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558604, null, false, DataBindingUtil.getDefaultComponent());
    }
}
