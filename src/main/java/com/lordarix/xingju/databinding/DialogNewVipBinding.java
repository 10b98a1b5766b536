/*
 * Holds the forty-five views of the VIP and coin recharge dialog: two payment option rows with
 * their check icons, two goods lists, price and balance labels, and notice and tip areas inside a
 * NestedScrollView with a custom root layout. Callers get the binding from one of three static
 * factories, which all use the same layout id and the default binding component. Callers then set
 * every view directly, since no variables or observed fields exist. The constructor receives the
 * views by position and only stores them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.widget.alpha.UIConstraintLayout;

/**
 * Binding for the VIP and coin recharge dialog.
 */
public abstract class DialogNewVipBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvAgreement;

  /**
   * A plain ImageView, not a CheckBox, so any checked state lives in caller code and is shown by
   * changing the image.
   */
  @NonNull
  public final ImageView checkBtn;

  /**
   * Like checkBtn, ivWechatCheck and ivZfbCheck are ImageViews, so the selected payment row shows
   * only through the images the caller puts into them.
   */
  @NonNull
  public final ImageView ivWechatCheck;

  @NonNull
  public final ImageView ivZfbCheck;

  @NonNull
  public final ConstraintLayout clFront;

  @NonNull
  public final ConstraintLayout clWechatSelect;

  @NonNull
  public final ConstraintLayout clZfbSelect;

  /**
   * Typed as UIConstraintLayout from the common widget library, so that class's own methods can be
   * called without a cast.
   */
  @NonNull
  public final UIConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKbEnd;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivZfb;

  /**
   * A ConstraintLayout despite the ll prefix, so LinearLayout calls such as setOrientation do not
   * apply.
   */
  @NonNull
  public final ConstraintLayout llPaySelect;

  @NonNull
  public final LinearLayout llRights;

  @NonNull
  public final LinearLayout lyNum;

  @NonNull
  public final LinearLayout lyShow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView payHint;

  @NonNull
  public final TextView tvPrice;

  /**
   * rvGoods and rvKb each show nothing until a caller sets an adapter on them.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvKb;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  /**
   * A LinearLayout despite the tv prefix: it has no setText, so only View and LinearLayout methods
   * are available.
   */
  @NonNull
  public final LinearLayout tvPay;

  @NonNull
  public final TextView tvPayBtn;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvSignShow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipRightTip1;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvZfb;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llKb;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNeedCoin;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView kcoinHintView;

  @NonNull
  public final TextView kcoinNoticeView;

  /**
   * With forty-five positional parameters, many of them of the same type, swapping two TextView or
   * ConstraintLayout arguments compiles and silently points fields at the wrong views.
   */
  public DialogNewVipBinding(Object _bindingComponent,
      View _root,
      TextView tvAgreement,
      ImageView checkBtn,
      ImageView ivWechatCheck,
      ImageView ivZfbCheck,
      ConstraintLayout clFront,
      ConstraintLayout clWechatSelect,
      ConstraintLayout clZfbSelect,
      UIConstraintLayout rootLayout,
      ImageView ivClose,
      ImageView ivKbEnd,
      ImageView ivWechat,
      ImageView ivZfb,
      ConstraintLayout llPaySelect,
      LinearLayout llRights,
      LinearLayout lyNum,
      LinearLayout lyShow,
      NestedScrollView scrollView,
      TextView payHint,
      TextView tvPrice,
      RecyclerView rvGoods,
      RecyclerView rvKb,
      TextView tvAllNum,
      TextView tvContent,
      TextView tvNum,
      LinearLayout tvPay,
      TextView tvPayBtn,
      TextView tvSavePrice,
      TextView tvSignShow,
      TextView tvTitle,
      TextView tvVipRightTip1,
      TextView tvWechat,
      TextView tvZfb,
      ConstraintLayout clTips,
      ImageView ivArrow,
      LinearLayout llKb,
      LinearLayout llNotice,
      LinearLayout llVip,
      TextView tvBalance,
      TextView tvNeedCoin,
      TextView tvNotice,
      TextView tvOpen,
      TextView tvShow,
      TextView tvSubTitle,
      TextView kcoinHintView,
      TextView kcoinNoticeView) {
    // Zero observed fields: nothing in this dialog rebinds by itself.
    super(_bindingComponent, _root, 0);
    this.tvAgreement = tvAgreement;
    this.checkBtn = checkBtn;
    this.ivWechatCheck = ivWechatCheck;
    this.ivZfbCheck = ivZfbCheck;
    this.clFront = clFront;
    this.clWechatSelect = clWechatSelect;
    this.clZfbSelect = clZfbSelect;
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.ivKbEnd = ivKbEnd;
    this.ivWechat = ivWechat;
    this.ivZfb = ivZfb;
    this.llPaySelect = llPaySelect;
    this.llRights = llRights;
    this.lyNum = lyNum;
    this.lyShow = lyShow;
    this.scrollView = scrollView;
    this.payHint = payHint;
    this.tvPrice = tvPrice;
    this.rvGoods = rvGoods;
    this.rvKb = rvKb;
    this.tvAllNum = tvAllNum;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvPayBtn = tvPayBtn;
    this.tvSavePrice = tvSavePrice;
    this.tvSignShow = tvSignShow;
    this.tvTitle = tvTitle;
    this.tvVipRightTip1 = tvVipRightTip1;
    this.tvWechat = tvWechat;
    this.tvZfb = tvZfb;
    this.clTips = clTips;
    this.ivArrow = ivArrow;
    this.llKb = llKb;
    this.llNotice = llNotice;
    this.llVip = llVip;
    this.tvBalance = tvBalance;
    this.tvNeedCoin = tvNeedCoin;
    this.tvNotice = tvNotice;
    this.tvOpen = tvOpen;
    this.tvShow = tvShow;
    this.tvSubTitle = tvSubTitle;
    this.kcoinHintView = kcoinHintView;
    this.kcoinNoticeView = kcoinNoticeView;
  }

  @NonNull
  public static DialogNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the caller must add the returned view.
    return (DialogNewVipBinding) ViewDataBinding.inflateInternal(inflater, 2131558565, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogNewVipBinding) ViewDataBinding.inflateInternal(inflater, 2131558565, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogNewVipBinding bind(@NonNull View view) {
    // The id must equal the one in both inflate methods.
    return (DialogNewVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558565);
  }
}
