/*
 * Abstract binding type for the unbind tip dialog that holds four views as final fields set once
 * by the constructor. The static bind and both inflate methods delegate to ViewDataBinding with
 * the default DataBindingComponent and layout id 2131558590. Each returns the binding object the
 * data binding library maps to that layout, cast to this type.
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

public abstract class DialogUnBindTipBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;

    public DialogUnBindTipBinding(Object bindingComponent, View view, TextView firstText, TextView secondText, TextView thirdText, View divider) {
        // 0 is the number of observable local fields, so the base class creates no change
        // listeners.
        super(bindingComponent, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.divider = divider;
    }

    public static DialogUnBindTipBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated instead of inflating a new one.
        return (DialogUnBindTipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558590);
    }

    @NonNull
    public static DialogUnBindTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // LayoutInflater uses viewGroup for the root's layout params even when attachToParent is
        // false; when it is true, the root is also added to viewGroup.
        return (DialogUnBindTipBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558590, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUnBindTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the layout_* attributes on the XML root are not applied
        // until the caller adds the view somewhere.
        return (DialogUnBindTipBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558590, null, false, DataBindingUtil.getDefaultComponent());
    }
}
