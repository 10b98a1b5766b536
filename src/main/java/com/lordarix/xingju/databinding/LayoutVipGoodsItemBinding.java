/*
 * Abstract data-binding holder for a VIP goods item. It exposes the card and price containers, two
 * icons, several text views, a notice flipper, a line-drawing price text view and a bindable
 * VipGoodsBean. bind and the inflate overloads go through ViewDataBinding with the default
 * component and cast the result to this type. setVipGoods is left abstract, so the concrete
 * binding decides how the bean reaches the views.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UITextView;
import com.lordarix.xingju.data.response.member.VipGoodsBean;
import com.lordarix.xingju.ui.view.DrawLineTextView;
import com.lordarix.xingju.ui.view.MineViewFipper;

public abstract class LayoutVipGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final UIConstraintLayout cardLayout;
    @NonNull
    public final UITextView badgeText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ConstraintLayout priceLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView tagText;
    /**
     * Unlike the view fields it is not final, so the bound bean can change after construction.
     */
    @Bindable
    public VipGoodsBean vipGoods;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final MineViewFipper noticeFlipper;
    @NonNull
    public final DrawLineTextView originalPriceText;
    @NonNull
    public final TextView unitText;

    /**
     * The parameter order differs from the field declaration order: the icons and price layout
     * come first and cardLayout comes last.
     */
    public LayoutVipGoodsItemBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, TextView textView, MineViewFipper mineViewFipper, DrawLineTextView drawLineTextView, TextView textView2, TextView textView3, TextView textView4, UITextView uITextView, TextView textView5, UIConstraintLayout uIConstraintLayout) {
        // Passes 2 as the number of observable local fields, unlike the 0 used by the other data
        // bindings here.
        super(obj, view, 2);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.priceLayout = constraintLayout;
        this.nameText = textView;
        this.noticeFlipper = mineViewFipper;
        this.originalPriceText = drawLineTextView;
        this.priceText = textView2;
        this.tagText = textView3;
        this.unitText = textView4;
        this.badgeText = uITextView;
        this.descText = textView5;
        this.cardLayout = uIConstraintLayout;
    }

    public static LayoutVipGoodsItemBinding bind(@NonNull View view) {
        // The view must already be inflated from the layout id used by the inflate methods.
        return (LayoutVipGoodsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558787);
    }

    @NonNull
    public static LayoutVipGoodsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (LayoutVipGoodsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558787, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVipGoodsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching.
        return (LayoutVipGoodsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558787, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The concrete binding implements this to take a new bean, which may be null.
     */
    public abstract void setVipGoods(@Nullable VipGoodsBean vipGoodsBean);
}
