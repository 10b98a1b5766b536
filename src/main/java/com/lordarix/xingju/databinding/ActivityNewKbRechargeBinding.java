/*
 * Declares the binding for the recharge screen: 29 final view fields covering layouts, icons,
 * texts and three RecyclerViews. The constructor stores the views it receives by name, and the
 * static factories either inflate the layout through ViewDataBinding.inflateInternal or wrap an
 * existing root with bind. Both factory paths use the default DataBindingComponent and the same
 * layout id, so they yield the same concrete type for this layout. Callers then reach every view
 * through these fields without looking it up by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityNewKbRechargeBinding extends ViewDataBinding {
    @NonNull
  public final ImageView alipayIcon;
  @NonNull
  public final LinearLayout alipayLayout;
  @NonNull
  public final TextView agreementText;
  @NonNull
  public final RecyclerView amountList;
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final ConstraintLayout balanceLayout;
  @NonNull
  public final TextView balanceText;
  @NonNull
  public final RecyclerView bonusList;
  @NonNull
  public final ConstraintLayout couponLayout;
  @NonNull
  public final ImageView closeIcon;
  @NonNull
  public final AppCompatImageView goldIcon;
  @NonNull
  public final TextView discountText;
  @NonNull
  public final TextView expireText;
  @NonNull
  public final TextView goldAmountText;
  @NonNull
  public final TextView goldTipText;
  @NonNull
  public final ImageView helpIcon;
  @NonNull
  public final TextView originalPriceText;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final ConstraintLayout payLayout;
  @NonNull
  public final RecyclerView payMethodList;
  @NonNull
  public final ConstraintLayout rechargeLayout;
  @NonNull
  public final TextView rechargeNoteText;
  @NonNull
  public final TextView submitText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final AppCompatImageView vipIcon;
  @NonNull
  public final ConstraintLayout vipLayout;
  @NonNull
  public final ImageView wechatIcon;
  @NonNull
  public final LinearLayout wechatLayout;
  @NonNull
  public final TextView titleText;


    /**
     * The parameter order is not the field order; titleText comes first here but is declared last
     * among the fields. Assignments go by name, so only the order in which callers pass views
     * matters. The trailing 0 means no observable fields are tracked.
     */
    public ActivityNewKbRechargeBinding(Object _bindingComponent, View _root,
        TextView titleText, TextView subtitleText,
        ImageView closeIcon, ImageView backIcon, ConstraintLayout balanceLayout,
        ConstraintLayout rechargeLayout, TextView balanceText, TextView priceText,
        ConstraintLayout payLayout, ConstraintLayout vipLayout,
        ConstraintLayout couponLayout, AppCompatImageView goldIcon,
        AppCompatImageView vipIcon, ImageView wechatIcon, ImageView alipayIcon,
        LinearLayout wechatLayout, LinearLayout alipayLayout, TextView rechargeNoteText,
        TextView agreementText, TextView submitText, RecyclerView amountList,
        RecyclerView bonusList, RecyclerView payMethodList, ImageView helpIcon,
        TextView goldAmountText, TextView goldTipText, TextView discountText,
        TextView originalPriceText, TextView expireText) {
        // There are no observable fields, so ViewDataBinding allocates no listeners for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.alipayIcon = alipayIcon;
        this.alipayLayout = alipayLayout;
        this.agreementText = agreementText;
        this.amountList = amountList;
        this.backIcon = backIcon;
        this.balanceLayout = balanceLayout;
        this.balanceText = balanceText;
        this.bonusList = bonusList;
        this.couponLayout = couponLayout;
        this.closeIcon = closeIcon;
        this.goldIcon = goldIcon;
        this.discountText = discountText;
        this.expireText = expireText;
        this.goldAmountText = goldAmountText;
        this.goldTipText = goldTipText;
        this.helpIcon = helpIcon;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.payLayout = payLayout;
        this.payMethodList = payMethodList;
        this.rechargeLayout = rechargeLayout;
        this.rechargeNoteText = rechargeNoteText;
        this.submitText = submitText;
        this.subtitleText = subtitleText;
        this.vipIcon = vipIcon;
        this.vipLayout = vipLayout;
        this.wechatIcon = wechatIcon;
        this.wechatLayout = wechatLayout;
        this.titleText = titleText;
    }

  /**
   * When attachToRoot is true, the tree is added to root; when false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityNewKbRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityNewKbRechargeBinding>inflateInternal(inflater, 2131558456, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the three-argument form with a null root and no attaching.
   */
  @NonNull
  public static ActivityNewKbRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityNewKbRechargeBinding>inflateInternal(inflater, 2131558456, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, since the runtime's result for this layout id is cast to
   * this type.
   */
  public static ActivityNewKbRechargeBinding bind(@NonNull View view) {
    return (ActivityNewKbRechargeBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558456);
  }
}
