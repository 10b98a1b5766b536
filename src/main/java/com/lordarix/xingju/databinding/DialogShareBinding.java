/*
 * Abstract binding for a dialog layout that holds a container, three icon views and one bindable
 * ShareMenuConfig. The static bind and both inflate overloads pass the same layout resource and
 * the default component to ViewDataBinding. They cast the binding it returns to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.share.ShareMenuConfig;

public abstract class DialogShareBinding extends ViewDataBinding {
  /**
   * The implementation writes this in setVariable and marks it dirty there; assigning the field
   * directly schedules no rebind.
   */
  @Bindable
  public ShareMenuConfig mShareData;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  public DialogShareBinding(Object _bindingComponent, View _root,
      LinearLayout container, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
    // The 0 is the number of observed local fields, which matches onFieldChange in the
    // implementation always returning false.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return (DialogShareBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558576);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (DialogShareBinding) ViewDataBinding.inflateInternal(inflater, 2131558576, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return (DialogShareBinding) ViewDataBinding.inflateInternal(inflater, 2131558576, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
