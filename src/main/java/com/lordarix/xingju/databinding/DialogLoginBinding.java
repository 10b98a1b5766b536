/*
 * Abstract data binding base for the login dialog, exposing nine views as final fields that the
 * generated subclass fills from its bindings array. Both inflate overloads and bind go through
 * ViewDataBinding with layout 2131558554 and the default DataBindingComponent. The concrete
 * instance they return is therefore created by the data binding mapper, not by this class.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final AppCompatEditText accountInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView topImage;

  /**
   * The parameter order differs from the field order, so the subclass must pass views positionally
   * in exactly this sequence. The 0 passed to super declares no observable local fields.
   */
  public DialogLoginBinding(Object _bindingComponent, View _root,
      ImageView topImage, TextView titleText, ImageView secondaryImage, TextView subtitleText,
      AppCompatEditText accountInput, AppCompatEditText passwordInput, ImageView logoImage,
      TextView actionText, TextView hintText) {
    super(_bindingComponent, _root, 0);
    this.actionText = actionText;
    this.accountInput = accountInput;
    this.hintText = hintText;
    this.logoImage = logoImage;
    this.passwordInput = passwordInput;
    this.secondaryImage = secondaryImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.topImage = topImage;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return (DialogLoginBinding) ViewDataBinding.inflateInternal(inflater, 2131558554, null, false,
      DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogLoginBinding) ViewDataBinding.inflateInternal(inflater, 2131558554, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    // Passes the layout id so the data binding mapper can pick the binding class that matches the
    // view.
    return (DialogLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558554);
  }
}
