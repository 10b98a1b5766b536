/*
 * Exposes four text views of one dialog layout as public final fields, and offers static factories
 * that either inflate that layout or bind a view that is already inflated. Each factory delegates
 * to ViewDataBinding with the same layout id and the default binding component, then casts the
 * result to this type. A subclass such as DialogPrivacyBindingImpl finds the views and passes them
 * to the constructor.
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

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  public DialogPrivacyBinding(Object _bindingComponent, View _root,
      TextView leftText, TextView titleText, TextView rightText, TextView linkText) {
    // Zero is passed as the count of local observed fields because the layout observes no fields.
    // The four views are then stored exactly as given, without any null check.
    super(_bindingComponent, _root, 0);
    this.leftText = leftText;
    this.titleText = titleText;
    this.rightText = rightText;
    this.linkText = linkText;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogPrivacyBinding) ViewDataBinding.inflateInternal(inflater, 2131558570, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a root that is not attached to anything, so
    // the caller must add it to a window or container itself.
    return (DialogPrivacyBinding) ViewDataBinding.inflateInternal(inflater, 2131558570, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    return (DialogPrivacyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558570);
  }
}
