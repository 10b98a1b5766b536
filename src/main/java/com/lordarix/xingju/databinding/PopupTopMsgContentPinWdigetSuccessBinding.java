/*
 * Typed handle over a data-binding layout whose root view is a ConstraintLayout, exposed as
 * rootLayout. The three static factories pass the same layout id and the default binding component
 * to ViewDataBinding, which builds the concrete binding, and then cast the result to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopupTopMsgContentPinWdigetSuccessBinding extends ViewDataBinding {
  /**
   * Root view of the layout, supplied by the subclass constructor from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public PopupTopMsgContentPinWdigetSuccessBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // The 0 is the count of local observable fields, so this binding tracks no observable object.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static PopupTopMsgContentPinWdigetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (PopupTopMsgContentPinWdigetSuccessBinding) ViewDataBinding.inflateInternal(inflater, 2131558894, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTopMsgContentPinWdigetSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return (PopupTopMsgContentPinWdigetSuccessBinding) ViewDataBinding.inflateInternal(inflater, 2131558894, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static PopupTopMsgContentPinWdigetSuccessBinding bind(@NonNull View view) {
    return (PopupTopMsgContentPinWdigetSuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558894);
  }
}
