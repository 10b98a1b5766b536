/*
 * Abstract data-binding base for a withdrawal item layout: an icon, an inner constraint layout and
 * three text views. Its static methods pass this layout's resource id and the default component to
 * ViewDataBinding, then cast the result to this type. No fields are observed, so the views are set
 * only from outside code.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWithDrawalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  public LayoutWithDrawalItemBinding(Object _bindingComponent, View _root,
      ImageView iconImage, ConstraintLayout rootLayout, TextView titleText, TextView amountText,
      TextView statusText) {
    // A local field count of 0 means this binding registers no observed fields.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  public static LayoutWithDrawalItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default binding component.
    return (LayoutWithDrawalItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558791);
  }

  @NonNull
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast relies on the binding created for this layout id being of this type.
    return (LayoutWithDrawalItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558791, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no root and no attaching.
    return (LayoutWithDrawalItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558791, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
