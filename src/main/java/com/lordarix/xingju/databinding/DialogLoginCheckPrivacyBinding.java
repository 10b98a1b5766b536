/*
 * Abstract data binding base for the privacy check dialog, holding an icon and two text views that
 * the generated subclass fills in. The static inflate and bind methods route through
 * ViewDataBinding with layout 2131558555 and the default component. The super call declares no
 * observable fields.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoginCheckPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconView;

  /**
   * Views arrive as icon, content, confirm, and the subclass must pass them in exactly this order.
   */
  public DialogLoginCheckPrivacyBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView contentText, TextView confirmText) {
    super(_bindingComponent, _root, 0);
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.iconView = iconView;
  }

  @NonNull
  public static DialogLoginCheckPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return (DialogLoginCheckPrivacyBinding) ViewDataBinding.inflateInternal(inflater, 2131558555, null, false,
      DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginCheckPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogLoginCheckPrivacyBinding) ViewDataBinding.inflateInternal(inflater, 2131558555, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginCheckPrivacyBinding bind(@NonNull View view) {
    return (DialogLoginCheckPrivacyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558555);
  }
}
