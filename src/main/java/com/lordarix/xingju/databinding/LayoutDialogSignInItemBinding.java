/*
 * Declares the data-binding base for a sign-in dialog item with eight views: three
 * ConstraintLayouts, a status icon, and four texts for day, date, reward and points. It keeps no
 * bindable variable field and exposes refreshSignIn as its abstract hook. Instances come from the
 * inflate and bind factories, which share one layout constant and return the generated subclass
 * cast to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutDialogSignInItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ConstraintLayout checkedLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final UIImageView statusIcon;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView pointsText;

  public LayoutDialogSignInItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout itemRoot, ConstraintLayout checkedLayout, ConstraintLayout statusLayout,
      UIImageView statusIcon, TextView dayText, TextView dateText, TextView rewardText,
      TextView pointsText) {
    // Zero observed local fields, so no model change can schedule a rebind on its own.
    super(_bindingComponent, _root, 0);
    this.itemRoot = itemRoot;
    this.checkedLayout = checkedLayout;
    this.statusLayout = statusLayout;
    this.statusIcon = statusIcon;
    this.dayText = dayText;
    this.dateText = dateText;
    this.rewardText = rewardText;
    this.pointsText = pointsText;
  }

  /**
   * The shown subclass implements this with an empty body, so calling it changes no view.
   */
  public abstract void refreshSignIn();

  @NonNull
  public static LayoutDialogSignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated item is added to root as well as bound.
    return (LayoutDialogSignInItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558725,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogSignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return (LayoutDialogSignInItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558725,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from this layout instead of creating a new one.
   */
  public static LayoutDialogSignInItemBinding bind(@NonNull View view) {
    return (LayoutDialogSignInItemBinding) ViewDataBinding.bind(
        DataBindingUtil.getDefaultComponent(), view, 2131558725);
  }
}
