/*
 * Declares the view fields and factory methods for a dialog layout;
 * DialogCoinNewUserSucceedBindingImpl extends it and supplies the views. Callers get an instance
 * through inflate or bind, and each one goes through ViewDataBinding with the same layout id,
 * 2131558530, and the default DataBindingComponent.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCoinNewUserSucceedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconSucceed;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    public DialogCoinNewUserSucceedBinding(Object _bindingComponent, View _root, ImageView iconSucceed, TextView tvContent, TextView tvTitle) {
        // Passing 0 as the count of observed local fields means no observable is ever registered
        // for this binding.
        super(_bindingComponent, _root, 0);
        this.iconSucceed = iconSucceed;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogCoinNewUserSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return (DialogCoinNewUserSucceedBinding) ViewDataBinding.inflateInternal(inflater, 2131558530, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCoinNewUserSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and detached, so no parent layout params are applied to the
        // root.
        return (DialogCoinNewUserSucceedBinding) ViewDataBinding.inflateInternal(inflater, 2131558530, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCoinNewUserSucceedBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the same layout instead of inflating a new one.
        return (DialogCoinNewUserSucceedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558530);
    }
}
