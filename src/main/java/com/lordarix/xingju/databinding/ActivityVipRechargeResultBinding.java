/*
 * Keeps final references to the views of the VIP payment result page. It has no bindable variable
 * and tracks no observable fields, so the page sets every text and visibility itself. The three
 * factories inflate or bind one shared layout id and cast the result.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the VIP payment result page.
 */
public abstract class ActivityVipRechargeResultBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references, so one
   * call shows or hides several views at once.
   */
  @NonNull
  public final Group autoGroup;

  /**
   * Typed as a plain View, so setting text on it needs a cast; only View methods such as click
   * listeners work directly.
   */
  @NonNull
  public final View tvCancel;

  @NonNull
  public final View roundedBackground;

  /**
   * An ImageView of its own, not a CustomToolBar, so its back click has no default behaviour and
   * must be wired by the page.
   */
  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvStatus;

  /**
   * statusHintText and tvStatusHint are two separate TextViews, each needing its own text.
   */
  @NonNull
  public final TextView statusHintText;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvNextExecuteAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNextExecuteDate;

  public ActivityVipRechargeResultBinding(Object _bindingComponent,
      View _root,
      Group autoGroup,
      View tvCancel,
      View roundedBackground,
      ImageView toolbarBack,
      TextView tvStatus,
      TextView statusHintText,
      TextView tvStatusHint,
      TextView tvProductName,
      TextView tvNextExecuteAmount,
      TextView tvAmount,
      TextView tvNextExecuteDate) {
    super(_bindingComponent, _root, 0);
    this.autoGroup = autoGroup;
    this.tvCancel = tvCancel;
    this.roundedBackground = roundedBackground;
    this.toolbarBack = toolbarBack;
    this.tvStatus = tvStatus;
    this.statusHintText = statusHintText;
    this.tvStatusHint = tvStatusHint;
    this.tvProductName = tvProductName;
    this.tvNextExecuteAmount = tvNextExecuteAmount;
    this.tvAmount = tvAmount;
    this.tvNextExecuteDate = tvNextExecuteDate;
  }

  /**
   * With attachToRoot true the root view is added to root; the cast assumes the layout id is this
   * binding's own.
   */
  @NonNull
  public static ActivityVipRechargeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ActivityVipRechargeResultBinding) ViewDataBinding.inflateInternal(inflater, 2131558477, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityVipRechargeResultBinding) ViewDataBinding.inflateInternal(inflater, 2131558477, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVipRechargeResultBinding bind(@NonNull View view) {
    return (ActivityVipRechargeResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558477);
  }
}
