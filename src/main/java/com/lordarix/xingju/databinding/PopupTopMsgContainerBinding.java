/*
 * Abstract data-binding base for the top message container popup. It declares no view fields, so
 * callers reach views only through the root. The inflate and bind factories delegate to
 * ViewDataBinding with the layout resource and default component, and the mapper supplies the
 * concrete class.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PopupTopMsgContainerBinding extends ViewDataBinding {
  public PopupTopMsgContainerBinding(Object _bindingComponent, View _root) {
    // Passes zero observable fields, so this binding never listens for field changes.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static PopupTopMsgContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns whichever binding class the mapper registers
    // for this layout identifier.
    return ViewDataBinding.<PopupTopMsgContainerBinding>inflateInternal(inflater, 2131558893, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTopMsgContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopupTopMsgContainerBinding>inflateInternal(inflater, 2131558893, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static PopupTopMsgContainerBinding bind(@NonNull View view) {
    // Rebinds an existing view using the same layout identifier to select the implementation.
    return (PopupTopMsgContainerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558893);
  }
}
