/*
 * Holds the views of the mine tab: an account header with avatar, nickname and user id, VIP cards,
 * three NewMeItem entries, history and operation lists with an empty-history group, welfare banner
 * parts and a status view. It offers the usual inflate and bind factories on one layout id. The
 * constructor stores all thirty-nine views once, and no observed fields exist, so callers set
 * every value themselves.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.common.widget.alpha.UIImageView;

import com.lordarix.xingju.ui.view.NewMeItem;
import com.lordarix.xingju.ui.view.statusview.StatusView;

/**
 * Binding for the mine tab.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final LinearLayout layoutAccount;

  @NonNull
  public final ConstraintLayout clKbTop;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clVipBottom;

  @NonNull
  public final ConstraintLayout clVipTop;

  @NonNull
  public final ConstraintLayout headerCardLayout;

  /**
   * A ConstraintLayout Group; the visibility set on it is applied to each view it references.
   */
  @NonNull
  public final Group emptyHistoryView;

  @NonNull
  public final UIImageView ivAvatar;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVipBadge;

  /**
   * A ConstraintLayout despite its name, so it has no Button behaviour; clicks come only from a
   * listener set on the layout.
   */
  @NonNull
  public final ConstraintLayout button;

  /**
   * nmiCol, nmiFav and nmiSubscribe are the app's own NewMeItem views, so what they can show
   * depends on that class's API.
   */
  @NonNull
  public final NewMeItem nmiCol;

  @NonNull
  public final NewMeItem nmiFav;

  @NonNull
  public final NewMeItem nmiSubscribe;

  @NonNull
  public final RelativeLayout itemsLayout;

  /**
   * rvHistory and rvOperation display nothing until each gets an adapter.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvOperation;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvSpecies;

  @NonNull
  public final ImageView historyMoreView;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvKbMx;

  @NonNull
  public final TextView tvCashRemain;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVipTag;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvVipSubtitle;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView welfareBanner;

  /**
   * Declared as plain View, so only View methods are available without a cast. welfareRight,
   * welfareTop, layoutVipOpen and clHistory are typed the same way.
   */
  @NonNull
  public final View welfareLeft;

  @NonNull
  public final View welfareRight;

  @NonNull
  public final View welfareTop;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ImageView ivWelfareBottom;

  /**
   * layoutVipOpen and clHistory are typed View even though their names suggest layouts; casting
   * them to a subtype relies on what the layout actually contains.
   */
  @NonNull
  public final View layoutVipOpen;

  @NonNull
  public final View clHistory;

  /**
   * Thirty-nine views arrive by position, and five are typed View, so those slots accept any view
   * and a wrong order still compiles.
   */
  public FragmentMeBinding(Object _bindingComponent,
      View _root,
      ConstraintLayout cardLayout,
      LinearLayout layoutAccount,
      ConstraintLayout clKbTop,
      ConstraintLayout clLogin,
      ConstraintLayout clTitle,
      ConstraintLayout clVipBottom,
      ConstraintLayout clVipTop,
      ConstraintLayout headerCardLayout,
      Group emptyHistoryView,
      UIImageView ivAvatar,
      ImageView ivSetting,
      ImageView ivVipBadge,
      ConstraintLayout button,
      NewMeItem nmiCol,
      NewMeItem nmiFav,
      NewMeItem nmiSubscribe,
      RelativeLayout itemsLayout,
      RecyclerView rvHistory,
      RecyclerView rvOperation,
      StatusView statusView,
      TextView tvSpecies,
      ImageView historyMoreView,
      TextView tvUserId,
      TextView tvKbMx,
      TextView tvCashRemain,
      TextView tvNickname,
      TextView tvVipTag,
      TextView tvUserInfo,
      TextView tvVipSubtitle,
      TextView tvVipInfo,
      LinearLayout contentLayout,
      ImageView welfareBanner,
      View welfareLeft,
      View welfareRight,
      View welfareTop,
      TextView tvCount,
      ImageView ivWelfareBottom,
      View layoutVipOpen,
      View clHistory) {
    // Zero observed fields: the tab's data is pushed into the views by callers, never bound
    // automatically.
    super(_bindingComponent, _root, 0);
    this.cardLayout = cardLayout;
    this.layoutAccount = layoutAccount;
    this.clKbTop = clKbTop;
    this.clLogin = clLogin;
    this.clTitle = clTitle;
    this.clVipBottom = clVipBottom;
    this.clVipTop = clVipTop;
    this.headerCardLayout = headerCardLayout;
    this.emptyHistoryView = emptyHistoryView;
    this.ivAvatar = ivAvatar;
    this.ivSetting = ivSetting;
    this.ivVipBadge = ivVipBadge;
    this.button = button;
    this.nmiCol = nmiCol;
    this.nmiFav = nmiFav;
    this.nmiSubscribe = nmiSubscribe;
    this.itemsLayout = itemsLayout;
    this.rvHistory = rvHistory;
    this.rvOperation = rvOperation;
    this.statusView = statusView;
    this.tvSpecies = tvSpecies;
    this.historyMoreView = historyMoreView;
    this.tvUserId = tvUserId;
    this.tvKbMx = tvKbMx;
    this.tvCashRemain = tvCashRemain;
    this.tvNickname = tvNickname;
    this.tvVipTag = tvVipTag;
    this.tvUserInfo = tvUserInfo;
    this.tvVipSubtitle = tvVipSubtitle;
    this.tvVipInfo = tvVipInfo;
    this.contentLayout = contentLayout;
    this.welfareBanner = welfareBanner;
    this.welfareLeft = welfareLeft;
    this.welfareRight = welfareRight;
    this.welfareTop = welfareTop;
    this.tvCount = tvCount;
    this.ivWelfareBottom = ivWelfareBottom;
    this.layoutVipOpen = layoutVipOpen;
    this.clHistory = clHistory;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // the caller must attach it.
    return (FragmentMeBinding) ViewDataBinding.inflateInternal(inflater, 2131558631, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentMeBinding) ViewDataBinding.inflateInternal(inflater, 2131558631, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // Must match the id in both inflate methods.
    return (FragmentMeBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558631);
  }
}
