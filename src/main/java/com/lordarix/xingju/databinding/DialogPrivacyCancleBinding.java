/*
 * Exposes three text views of one layout as public final fields. It provides factories that
 * inflate the layout, with or without a parent, or bind an existing view. All three delegate to
 * ViewDataBinding with one shared layout id and the default binding component, casting the result
 * to this type.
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

public abstract class DialogPrivacyCancleBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  public DialogPrivacyCancleBinding(Object _bindingComponent, View _root,
      TextView leftText, TextView rightText, TextView titleText) {
    // No observable fields are tracked, so zero is passed. The constructor's parameter order is
    // left, right, title, and subclasses must pass the views in that order.
    super(_bindingComponent, _root, 0);
    this.leftText = leftText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogPrivacyCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogPrivacyCancleBinding) ViewDataBinding.inflateInternal(inflater, 2131558571, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyCancleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is detached.
    return (DialogPrivacyCancleBinding) ViewDataBinding.inflateInternal(inflater, 2131558571, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogPrivacyCancleBinding bind(@NonNull View view) {
    return (DialogPrivacyCancleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558571);
  }
}
