/*
 * Declares the views and factory methods for a layout bound by id 2131558532. It has the same
 * eight fields, in the same order, as DialogCoinRedPacketRainBinding, but it is a separate type
 * tied to a different layout id. DialogCoinWidgetBindingImpl fills the fields through the
 * constructor. inflate and bind all go through ViewDataBinding with the default
 * DataBindingComponent, so each way of obtaining the binding yields the same final view
 * references.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogCoinWidgetBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnDetail;
    @NonNull
    public final Group group5;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final LottieAnimationView ivLottie;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvContent;

    public DialogCoinWidgetBinding(Object _bindingComponent, View _root, AppCompatTextView btnDetail, Group group5, AppCompatTextView tvName, AppCompatImageView ivIcon, LottieAnimationView ivLottie, AppCompatTextView tvTime, AppCompatTextView tvTitle, AppCompatTextView tvContent) {
        // 0 observable local fields, so no change listeners are ever registered.
        super(_bindingComponent, _root, 0);
        this.btnDetail = btnDetail;
        this.group5 = group5;
        this.tvName = tvName;
        this.ivIcon = ivIcon;
        this.ivLottie = ivLottie;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogCoinWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to root; the result is the
        // binding in both cases.
        return (DialogCoinWidgetBinding) ViewDataBinding.inflateInternal(inflater, 2131558532, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCoinWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent; the caller attaches binding.getRoot() where
        // needed.
        return (DialogCoinWidgetBinding) ViewDataBinding.inflateInternal(inflater, 2131558532, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCoinWidgetBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout 2131558532 instead of inflating again.
        return (DialogCoinWidgetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558532);
    }
}
