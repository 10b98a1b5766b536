/*
 * Holds typed references to three views and offers static factories that bind or inflate them
 * through ViewDataBinding, casting each result back to this type. A subclass resolves the views
 * and passes them to the constructor.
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

import com.lib.common.widget.alpha.UITextView;

public abstract class DialogDeliveryUserTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final UITextView actionText;
    @NonNull
    public final TextView messageText;

    /**
     * Passes 0 as the observable field count, so this binding never watches data objects. The
     * arguments must arrive as image, action text, then message text to match the assignments
     * below.
     */
    public DialogDeliveryUserTipBinding(Object obj, View view, ImageView imageView, UITextView uITextView, TextView textView) {
        super(obj, view, 0);
        this.iconImage = imageView;
        this.actionText = uITextView;
        this.messageText = textView;
    }

    public static DialogDeliveryUserTipBinding bind(@NonNull View view) {
        // Binds an already inflated view. The constant passed as the layout id must stay equal to
        // the one in both inflate overloads.
        return (DialogDeliveryUserTipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558541);
    }

    @NonNull
    public static DialogDeliveryUserTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (DialogDeliveryUserTipBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558541, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeliveryUserTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for the three-argument overload with no parent and no attachment.
        return (DialogDeliveryUserTipBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558541, null, false, DataBindingUtil.getDefaultComponent());
    }
}
