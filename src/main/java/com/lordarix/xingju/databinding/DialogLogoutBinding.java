/*
 * Abstract data binding base for the logout dialog, with two text view fields. It declares no
 * observable fields. inflate and bind resolve the concrete binding through ViewDataBinding for
 * layout 2131558557 with the default component.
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

public abstract class DialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * Takes confirmText before cancelText, and the subclass depends on this order when passing
   * bindings.
   */
  public DialogLogoutBinding(Object _bindingComponent, View _root,
      TextView confirmText, TextView cancelText) {
    super(_bindingComponent, _root, 0);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return (DialogLogoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558557, null, false,
      DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogLogoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558557, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLogoutBinding bind(@NonNull View view) {
    return (DialogLogoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558557);
  }
}
