/*
 * Declares the text views and the bindable config of a common dialog layout bound by layout id
 * 2131558533. Unlike the other dialog bindings here, it carries a variable: mConfig holds a
 * CommonDialogConfig that the concrete binding sets through the abstract setConfig, and getConfig
 * reads it back. inflate and bind each create the binding through ViewDataBinding with the default
 * DataBindingComponent.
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

import com.lordarix.xingju.ui.dialog.base.CommonDialogConfig;

public abstract class DialogCommonBinding extends ViewDataBinding {

    @Bindable
    public CommonDialogConfig mConfig;
    
    @NonNull
    public final TextView cancelText;

    
    @NonNull
    public final TextView closeText;

    
    @NonNull
    public final TextView confirmText;

    
    @NonNull
    public final TextView messageText;

    
    @NonNull
    public final TextView titleText;

    public DialogCommonBinding(Object _bindingComponent, View _root, TextView cancelText, TextView closeText, TextView confirmText, TextView messageText, TextView titleText) {
        // 0 observable local fields; the config is a plain field rather than an observed one.
        super(_bindingComponent, _root, 0);
        this.cancelText = cancelText;
        this.closeText = closeText;
        this.confirmText = confirmText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setConfig(@Nullable CommonDialogConfig config);

    @Nullable
    public CommonDialogConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return (DialogCommonBinding) ViewDataBinding.inflateInternal(inflater, 2131558533, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return (DialogCommonBinding) ViewDataBinding.inflateInternal(inflater, 2131558533, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCommonBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout; getConfig stays null until setConfig is called
        // on the result.
        return (DialogCommonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558533);
    }
}
