/*
 * Abstract holder for five views of one dialog layout. The concrete subclass supplies the views to
 * the constructor, which stores them in final fields for callers to use directly. Static factories
 * inflate the layout, or bind an already inflated view, through DataBindingUtil's default
 * component, so callers get the subclass without naming it.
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

public abstract class DialogMemberExpireBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  public DialogMemberExpireBinding(Object _bindingComponent, View _root,
      ImageView badgeImage, TextView dateText, ImageView icon, TextView messageText,
      TextView titleText) {
    // The trailing 0 is the count of observable local fields, so ViewDataBinding registers no
    // listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.badgeImage = badgeImage;
    this.dateText = dateText;
    this.icon = icon;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogMemberExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned binding's root to a
    // container or window itself.
    return ViewDataBinding.<DialogMemberExpireBinding>inflateInternal(inflater, 2131558559, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMemberExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root's layout params come from it, and attachToParent decides
    // whether the root is added to it right away.
    return ViewDataBinding.<DialogMemberExpireBinding>inflateInternal(inflater, 2131558559, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMemberExpireBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The layout id passed must match that view, and
    // the result is cast to this type.
    return (DialogMemberExpireBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558559);
  }
}
