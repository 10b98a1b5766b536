/*
 * Base binding for the activity_young_set_password layout that exposes its toolbar, password input
 * and four text views as non-null fields. The constructor stores views handed over by the concrete
 * subclass, and the static inflate and bind methods reach that subclass through DataBindingUtil's
 * default component. No bindable variables are declared.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.app.widget.CustomToolBar;
import com.lordarix.xingju.ui.view.PasswordEditText;

/**
 * The field set mirrors the constructor parameters one to one; adding a view means changing this
 * constructor and the subclass call together.
 */
public abstract class ActivityYoungSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final PasswordEditText passwordEditText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  public ActivityYoungSetPasswordBinding(Object _bindingComponent, View _root,
      CustomToolBar toolBar, PasswordEditText passwordEditText,
      TextView confirmText, TextView titleText, TextView hintText, TextView errorText) {
    // The 0 is the count of observable fields; this layout observes none.
    super(_bindingComponent, _root, 0);
    this.toolBar = toolBar;
    this.passwordEditText = passwordEditText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  @NonNull
  public static ActivityYoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityYoungSetPasswordBinding>inflateInternal(inflater, com.lordarix.xingju.R.layout.activity_young_set_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and unparented; the caller adds the root view where it belongs.
    return ViewDataBinding.<ActivityYoungSetPasswordBinding>inflateInternal(inflater, com.lordarix.xingju.R.layout.activity_young_set_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungSetPasswordBinding bind(@NonNull View view) {
    // Expects a view inflated from this same layout; the cast depends on the framework resolving
    // that layout id to this class.
    return (ActivityYoungSetPasswordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.lordarix.xingju.R.layout.activity_young_set_password);
  }
}
