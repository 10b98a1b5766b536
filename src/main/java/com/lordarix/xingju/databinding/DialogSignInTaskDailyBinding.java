/*
 * Abstract binding for a dialog layout that holds eight child views, including a
 * DailySignInProgressBar, a SwitchCompat and a UIConstraintLayout container. The constructor only
 * stores the views it is given. The static bind and both inflate overloads hand one layout
 * resource and the default component to ViewDataBinding and cast the result to this type. It
 * declares no bindable variables and observes no fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.ui.view.signin.DailySignInProgressBar;

public abstract class DialogSignInTaskDailyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DailySignInProgressBar signInProgressBar;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final UIConstraintLayout constraintContainer;

  @NonNull
  public final TextView textReward;

  @NonNull
  public final TextView textDay;

  public DialogSignInTaskDailyBinding(Object _bindingComponent, View _root,
      ImageView imageView, DailySignInProgressBar signInProgressBar,
      SwitchCompat switchButton, AppCompatImageView imageIcon, AppCompatTextView textTitle,
      UIConstraintLayout constraintContainer, TextView textReward, TextView textDay) {
    // The 0 means no local fields are observed for changes.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.signInProgressBar = signInProgressBar;
    this.switchButton = switchButton;
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.constraintContainer = constraintContainer;
    this.textReward = textReward;
    this.textDay = textDay;
  }

  public static DialogSignInTaskDailyBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout, because the layout id given here selects
    // which binding is built.
    return (DialogSignInTaskDailyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558579);
  }

  @NonNull
  public static DialogSignInTaskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is non-null, the root is added to parent, but the
    // binding is still what gets returned.
    return (DialogSignInTaskDailyBinding) ViewDataBinding.inflateInternal(inflater, 2131558579, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignInTaskDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout params for the root, and nothing is attached.
    return (DialogSignInTaskDailyBinding) ViewDataBinding.inflateInternal(inflater, 2131558579, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
