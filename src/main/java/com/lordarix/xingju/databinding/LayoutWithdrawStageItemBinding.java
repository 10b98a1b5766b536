/*
 * Abstract data-binding base for a withdrawal stage item. It holds top and bottom line views, a
 * stage icon, an inner constraint layout, and the title, time and status texts. Its static methods
 * pass this layout's resource id and the default component to ViewDataBinding and cast the result
 * to this type. With no observed fields, callers update the views directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWithdrawStageItemBinding extends ViewDataBinding {
  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView stageIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView stageTitle;

  @NonNull
  public final TextView stageTime;

  @NonNull
  public final TextView stageStatus;

  public LayoutWithdrawStageItemBinding(Object _bindingComponent, View _root,
      View topLine, View bottomLine, ImageView stageIcon,
      ConstraintLayout rootLayout, TextView stageTitle, TextView stageTime, TextView stageStatus) {
    // A local field count of 0 means no observed fields, so no change notice can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.topLine = topLine;
    this.bottomLine = bottomLine;
    this.stageIcon = stageIcon;
    this.rootLayout = rootLayout;
    this.stageTitle = stageTitle;
    this.stageTime = stageTime;
    this.stageStatus = stageStatus;
  }

  public static LayoutWithdrawStageItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default binding component.
    return (LayoutWithdrawStageItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558793);
  }

  @NonNull
  public static LayoutWithdrawStageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates this layout into the given root, and attaches it only when attachToRoot is true.
    return (LayoutWithdrawStageItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558793, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWithdrawStageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no root and no attaching.
    return (LayoutWithdrawStageItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558793, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
