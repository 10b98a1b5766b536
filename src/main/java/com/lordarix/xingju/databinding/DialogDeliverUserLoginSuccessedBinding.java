/*
 * Abstract binding for a login-success dialog that exposes one message TextView. The static bind
 * and inflate methods resolve the concrete binding for one layout resource through the default
 * DataBindingComponent.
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

public abstract class DialogDeliverUserLoginSuccessedBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    /**
     * The 0 passed up means no observable fields.
     */
    public DialogDeliverUserLoginSuccessedBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.messageText = textView;
    }

    public static DialogDeliverUserLoginSuccessedBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout and returns its binding.
        return (DialogDeliverUserLoginSuccessedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558540);
    }

    @NonNull
    public static DialogDeliverUserLoginSuccessedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (DialogDeliverUserLoginSuccessedBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558540, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeliverUserLoginSuccessedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (DialogDeliverUserLoginSuccessedBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558540, null, false, DataBindingUtil.getDefaultComponent());
    }
}
