/*
 * Declares the 35 views of one layout as final public fields, so callers reach them directly
 * instead of looking them up by id. The concrete subclass resolves each view from the inflated
 * tree and passes it to the constructor, which only stores it. This class holds no bindable
 * variable and observes no fields. The static methods either inflate the layout or wrap an already
 * inflated view. Every one passes the same layout constant and the default DataBindingComponent,
 * so all three resolve the same layout.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class ActivityNewVipRechargeBinding extends ViewDataBinding {

    /**
     * Each view is final, so it is assigned once in the constructor and never replaced for the
     * life of the binding.
     */
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout vipCardLayout;
    @NonNull
    public final TextView payAlipayText;
    @NonNull
    public final TextView payWechatText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ImageView bottomIcon;
    @NonNull
    public final TextView vipStatusText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout tipLayout;
    @NonNull
    public final ConstraintLayout agreementLayout;
    @NonNull
    public final LinearLayout benefitLayout;
    @NonNull
    public final LinearLayout noticeLayout;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatImageView arrowImage;
    /**
     * backIcon and bottomBarLayout use the shared widget library's UIImageView and
     * UIConstraintLayout instead of the platform classes.
     */
    @NonNull
    public final UIImageView backIcon;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView rightTipText;
    @NonNull
    public final TextView rightSubTipText;
    /**
     * Nothing here sets an adapter or layout manager on priceRecyclerView, payMethodRecyclerView
     * or benefitRecyclerView.
     */
    @NonNull
    public final RecyclerView priceRecyclerView;
    @NonNull
    public final RecyclerView payMethodRecyclerView;
    @NonNull
    public final RecyclerView benefitRecyclerView;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView rechargeButtonText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final UIConstraintLayout bottomBarLayout;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView expireText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView confirmText;

    /**
     * Parameter order is the contract with the subclass, which passes its slots in exactly this
     * sequence. Swapping two views of the same type would compile but bind the wrong widget to a
     * field.
     */
    public ActivityNewVipRechargeBinding(Object obj, View view, TextView priceText,
                                         LinearLayout vipCardLayout, TextView payAlipayText,
                                         TextView payWechatText, AppCompatTextView titleText,
                                         ImageView bottomIcon, TextView vipStatusText,
                                         ConstraintLayout headerLayout, ConstraintLayout tipLayout,
                                         ConstraintLayout agreementLayout, LinearLayout benefitLayout,
                                         LinearLayout noticeLayout, View dividerView, AppCompatImageView arrowImage,
                                         UIImageView backIcon, ImageView avatarImage,
                                         AppCompatImageView checkIcon, ImageView badgeImage,
                                         ImageView logoImage, TextView rightTipText,
                                         TextView rightSubTipText, RecyclerView priceRecyclerView,
                                         RecyclerView payMethodRecyclerView, RecyclerView benefitRecyclerView,
                                         StatusView statusView, ImageView closeButton,
                                         TextView subtitleText, TextView rechargeButtonText,
                                         TextView discountText, UIConstraintLayout bottomBarLayout,
                                         TextView countdownText, TextView expireText,
                                         TextView originalPriceText, TextView ruleText,
                                         TextView confirmText) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(obj, view, 0);
        this.priceText = priceText;
        this.vipCardLayout = vipCardLayout;
        this.payAlipayText = payAlipayText;
        this.payWechatText = payWechatText;
        this.titleText = titleText;
        this.bottomIcon = bottomIcon;
        this.vipStatusText = vipStatusText;
        this.headerLayout = headerLayout;
        this.tipLayout = tipLayout;
        this.agreementLayout = agreementLayout;
        this.benefitLayout = benefitLayout;
        this.noticeLayout = noticeLayout;
        this.dividerView = dividerView;
        this.arrowImage = arrowImage;
        this.backIcon = backIcon;
        this.avatarImage = avatarImage;
        this.checkIcon = checkIcon;
        this.badgeImage = badgeImage;
        this.logoImage = logoImage;
        this.rightTipText = rightTipText;
        this.rightSubTipText = rightSubTipText;
        this.priceRecyclerView = priceRecyclerView;
        this.payMethodRecyclerView = payMethodRecyclerView;
        this.benefitRecyclerView = benefitRecyclerView;
        this.statusView = statusView;
        this.closeButton = closeButton;
        this.subtitleText = subtitleText;
        this.rechargeButtonText = rechargeButtonText;
        this.discountText = discountText;
        this.bottomBarLayout = bottomBarLayout;
        this.countdownText = countdownText;
        this.expireText = expireText;
        this.originalPriceText = originalPriceText;
        this.ruleText = ruleText;
        this.confirmText = confirmText;
    }

    public static ActivityNewVipRechargeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the same constant as both
        // inflate methods.
        return (ActivityNewVipRechargeBinding) ViewDataBinding.bind((Object) DataBindingUtil.getDefaultComponent(), view, 2131558458);
    }

    @NonNull
    public static ActivityNewVipRechargeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Follows LayoutInflater semantics: when z is true the root is added to viewGroup, and
        // when false viewGroup only supplies layout parameters.
        return (ActivityNewVipRechargeBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558458, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewVipRechargeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the root gets no layout parameters from a parent until it is
        // added somewhere.
        return (ActivityNewVipRechargeBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558458, null, false, DataBindingUtil.getDefaultComponent());
    }
}
