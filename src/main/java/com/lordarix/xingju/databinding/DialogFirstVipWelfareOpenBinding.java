/*
 * Exposes nineteen views as typed fields and supplies static bind and inflate factories. A
 * subclass resolves the views and passes them in. The constructor only stores them and registers
 * no observable fields, so the fields stay fixed once construction ends.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.view.DrawLineTextView;

public abstract class DialogFirstVipWelfareOpenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionText;
    /**
     * Typed as a plain View. The subclass gives it a 12.0 corner radius through
     * ViewBindingAdapter2 on a full rebind.
     */
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatTextView confirmText;
    @NonNull
    public final AppCompatImageView cornerBadge;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView feature1Text;
    @NonNull
    public final AppCompatTextView feature2Text;
    @NonNull
    public final AppCompatTextView feature3Text;
    @NonNull
    public final AppCompatTextView feature4Text;
    @NonNull
    public final AppCompatImageView giftImage;
    @NonNull
    public final AppCompatTextView hintText;
    /**
     * Typed as the custom DrawLineTextView, so whatever view fills this slot must keep that type.
     */
    @NonNull
    public final DrawLineTextView originalPriceText;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Parameters run bottom divider, top divider, close image, action text, corner badge, gift
     * image, discount, features 1 to 4, value, confirm, hint, original price, price, title, header
     * and rule. Many share a type, so a swapped argument would still compile; callers must follow
     * this order, which differs from the field order.
     */
    public DialogFirstVipWelfareOpenBinding(Object obj, View view, View view2, View view3, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, DrawLineTextView drawLineTextView, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, TextView textView) {
        // 0 means no observable fields, so this binding never reacts to data changes.
        super(obj, view, 0);
        this.bottomDivider = view2;
        this.closeImage = appCompatImageView;
        this.topDivider = view3;
        this.actionText = appCompatTextView;
        this.cornerBadge = appCompatImageView2;
        this.giftImage = appCompatImageView3;
        this.discountText = appCompatTextView2;
        this.feature1Text = appCompatTextView3;
        this.feature2Text = appCompatTextView4;
        this.feature3Text = appCompatTextView5;
        this.feature4Text = appCompatTextView6;
        this.valueText = appCompatTextView7;
        this.confirmText = appCompatTextView8;
        this.hintText = appCompatTextView9;
        this.originalPriceText = drawLineTextView;
        this.priceText = appCompatTextView10;
        this.titleText = appCompatTextView11;
        this.headerText = appCompatTextView12;
        this.ruleText = textView;
    }

    public static DialogFirstVipWelfareOpenBinding bind(@NonNull View view) {
        // Binds an existing view. The constant must match the one in both inflate overloads.
        return (DialogFirstVipWelfareOpenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558542);
    }

    @NonNull
    public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup may be null. z is the attach-to-parent flag handed to inflateInternal.
        return (DialogFirstVipWelfareOpenBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558542, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFirstVipWelfareOpenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the overload above, with no parent and no attachment.
        return (DialogFirstVipWelfareOpenBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558542, null, false, DataBindingUtil.getDefaultComponent());
    }
}
