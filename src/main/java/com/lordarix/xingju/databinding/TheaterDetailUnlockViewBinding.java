/*
 * Holds the views of the panel shown over a locked episode: an ad-unlock block, a coin-unlock
 * block and a VIP footer. Coin balance and cost each have a first and a second text, and two
 * layouts cover the enough and lack states. No variable is declared, so the owner switches and
 * fills these views directly. The panel comes from inflate or bind, and all three factories must
 * share one layout id.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the unlock panel of a locked episode (ad, coin and VIP unlock).
 */
public abstract class TheaterDetailUnlockViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final ConstraintLayout clAdUnlock;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final ConstraintLayout kbUnlockLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout vipBottom;

  @NonNull
  public final TextView tvAdUnlock;

  /**
   * Its type is ImageView even though the name starts with tv, so it has no text methods and takes
   * only image and click calls.
   */
  @NonNull
  public final ImageView tvChargeUnlock;

  /**
   * tvKbBalance and tvKbBalanceSecond are separate views, so any balance update has to write to
   * both.
   */
  @NonNull
  public final TextView tvKbBalance;

  @NonNull
  public final TextView tvKbBalanceSecond;

  @NonNull
  public final TextView tvKbUnlock;

  /**
   * As with the balance, the cost appears in tvKbCost and tvKbCostSecond, and each needs its own
   * update.
   */
  @NonNull
  public final TextView tvKbCost;

  @NonNull
  public final TextView tvKbCostSecond;

  /**
   * kbEnoughLayout and kbLackLayout are two siblings; the owner decides which of them is visible.
   */
  @NonNull
  public final ConstraintLayout kbEnoughLayout;

  @NonNull
  public final ConstraintLayout kbLackLayout;

  /**
   * Fifteen views are matched by position, five of them ConstraintLayouts, so a swapped argument
   * compiles but gives the wrong block; keep this order in step with callers.
   */
  public TheaterDetailUnlockViewBinding(Object _bindingComponent,
      View _root,
      ImageView checkBtn,
      ConstraintLayout clAdUnlock,
      AppCompatImageView ivTop,
      ConstraintLayout kbUnlockLayout,
      ConstraintLayout rootLayout,
      ConstraintLayout vipBottom,
      TextView tvAdUnlock,
      ImageView tvChargeUnlock,
      TextView tvKbBalance,
      TextView tvKbBalanceSecond,
      TextView tvKbUnlock,
      TextView tvKbCost,
      TextView tvKbCostSecond,
      ConstraintLayout kbEnoughLayout,
      ConstraintLayout kbLackLayout) {
    // 0 tracked fields, so nothing rebinds on its own; the owner changes the panel by calling the
    // views.
    super(_bindingComponent, _root, 0);
    this.checkBtn = checkBtn;
    this.clAdUnlock = clAdUnlock;
    this.ivTop = ivTop;
    this.kbUnlockLayout = kbUnlockLayout;
    this.rootLayout = rootLayout;
    this.vipBottom = vipBottom;
    this.tvAdUnlock = tvAdUnlock;
    this.tvChargeUnlock = tvChargeUnlock;
    this.tvKbBalance = tvKbBalance;
    this.tvKbBalanceSecond = tvKbBalanceSecond;
    this.tvKbUnlock = tvKbUnlock;
    this.tvKbCost = tvKbCost;
    this.tvKbCostSecond = tvKbCostSecond;
    this.kbEnoughLayout = kbEnoughLayout;
    this.kbLackLayout = kbLackLayout;
  }

  /**
   * The attachToRoot flag decides whether root receives the panel here or only lends it layout
   * params.
   */
  @NonNull
  public static TheaterDetailUnlockViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (TheaterDetailUnlockViewBinding) ViewDataBinding.inflateInternal(inflater, 2131558936, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The panel's root gets no layout params from the XML until it is added to a parent.
   */
  @NonNull
  public static TheaterDetailUnlockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return (TheaterDetailUnlockViewBinding) ViewDataBinding.inflateInternal(inflater, 2131558936, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a panel view that is already inflated, without inflating again.
   */
  public static TheaterDetailUnlockViewBinding bind(@NonNull View view) {
    return (TheaterDetailUnlockViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558936);
  }
}
