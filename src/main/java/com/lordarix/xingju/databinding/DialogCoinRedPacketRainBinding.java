/*
 * Declares the views and factory methods for a layout holding a Lottie animation, a Group and
 * AppCompat text and image views; DialogCoinRedPacketRainBindingImpl supplies those views through
 * the constructor. inflate and bind both reach ViewDataBinding with layout id 2131558531 and the
 * default DataBindingComponent, so a binding obtained either way exposes the same eight fields.
 * The fields are final and set once, so their view references cannot change after construction.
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

public abstract class DialogCoinRedPacketRainBinding extends ViewDataBinding {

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

    public DialogCoinRedPacketRainBinding(Object _bindingComponent, View _root, AppCompatTextView btnDetail, Group group5, AppCompatTextView tvName, AppCompatImageView ivIcon, LottieAnimationView ivLottie, AppCompatTextView tvTime, AppCompatTextView tvTitle, AppCompatTextView tvContent) {
        // 0 observable local fields, so the base class tracks no observables for this binding.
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
    public static DialogCoinRedPacketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to root; the binding is returned
        // either way.
        return (DialogCoinRedPacketRainBinding) ViewDataBinding.inflateInternal(inflater, 2131558531, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCoinRedPacketRainBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller must attach binding.getRoot() itself.
        return (DialogCoinRedPacketRainBinding) ViewDataBinding.inflateInternal(inflater, 2131558531, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCoinRedPacketRainBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout rather than creating a new one.
        return (DialogCoinRedPacketRainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558531);
    }
}
