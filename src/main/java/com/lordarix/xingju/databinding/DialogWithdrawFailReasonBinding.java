/*
 * Declares a binding that exposes a close button and a linear layout that is filled with one child
 * per entry of the bound reason's list. It holds one bindable WithdrawFailReason, whose setter the
 * concrete subclass implements by storing it and scheduling a rebind. The static inflate and bind
 * helpers build the binding for one fixed layout resource through the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import withdraw.WithdrawFailReason;

public abstract class DialogWithdrawFailReasonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout reasonList;

  @Bindable
  public WithdrawFailReason reason;

  public DialogWithdrawFailReasonBinding(Object _bindingComponent, View _root,
      AppCompatImageView closeButton, LinearLayout reasonList) {
    // Zero observed fields: this binding registers no LiveData or observable values of its own.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.reasonList = reasonList;
  }

  public abstract void setReason(@Nullable WithdrawFailReason reason);

  @NonNull
  public static DialogWithdrawFailReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is only attached to when attachToRoot is true and root is non-null.
    return ViewDataBinding.<DialogWithdrawFailReasonBinding>inflateInternal(inflater, 2131558606, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawFailReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<DialogWithdrawFailReasonBinding>inflateInternal(inflater, 2131558606, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWithdrawFailReasonBinding bind(@NonNull View view) {
    // The cast only succeeds when the view was inflated from this same layout resource.
    return (DialogWithdrawFailReasonBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558606);
  }
}
