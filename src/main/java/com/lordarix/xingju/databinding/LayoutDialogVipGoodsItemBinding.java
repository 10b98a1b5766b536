/*
 * Declares the binding for a goods item layout with twelve views, a bindable VipGoodsBean and
 * static factories to inflate the layout or bind an existing view of it. A subclass supplies the
 * views through the constructor and implements setBean. setBean is the only way the bean reaches
 * the views.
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

public abstract class LayoutDialogVipGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MineViewFipper viewFlipper;

  @NonNull
  public final DrawLineTextView tvStrikePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UITextView tvUpdatePrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final UIConstraintLayout itemLayout;

  /**
   * Read by the subclass in executeBindings; assign it through setBean, since a direct assignment
   * sets no dirty bit and schedules no rebind.
   */
  @Bindable
  public VipGoodsBean bean;

  /**
   * The 2 passed to super reserves two observable slots, which the subclass fills with the bean's
   * time and update_price LiveData under local ids 0 and 1.
   */
  public LayoutDialogVipGoodsItemBinding(Object _bindingComponent, View _root, ImageView ivBadge,
      ImageView ivIcon, ConstraintLayout clContent, TextView tvName, MineViewFipper viewFlipper,
      DrawLineTextView tvStrikePrice, TextView tvPrice, TextView tvDesc, TextView tvTime,
      UITextView tvUpdatePrice, TextView tvTag, UIConstraintLayout itemLayout) {
    super(_bindingComponent, _root, 2);
    this.ivBadge = ivBadge;
    this.ivIcon = ivIcon;
    this.clContent = clContent;
    this.tvName = tvName;
    this.viewFlipper = viewFlipper;
    this.tvStrikePrice = tvStrikePrice;
    this.tvPrice = tvPrice;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvUpdatePrice = tvUpdatePrice;
    this.tvTag = tvTag;
    this.itemLayout = itemLayout;
  }

  public abstract void setBean(@Nullable VipGoodsBean bean);

  @NonNull
  public static LayoutDialogVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static LayoutDialogVipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutDialogVipGoodsItemBinding>inflateInternal(inflater, 2131558726, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogVipGoodsItemBinding bind(@NonNull View view) {
    return (LayoutDialogVipGoodsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558726);
  }
}
