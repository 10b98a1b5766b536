/*
 * Abstract binding for a dialog layout that exposes no views and no variables. Its static bind and
 * inflate methods pass one layout resource and the default component to ViewDataBinding. They cast
 * the binding it returns to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSignInBinding extends ViewDataBinding {
  public DialogSignInBinding(Object _bindingComponent, View _root) {
    // The 0 means no local fields are observed.
    super(_bindingComponent, _root, 0);
  }

  public static DialogSignInBinding bind(@NonNull View view) {
    return (DialogSignInBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558578);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (DialogSignInBinding) ViewDataBinding.inflateInternal(inflater, 2131558578, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return (DialogSignInBinding) ViewDataBinding.inflateInternal(inflater, 2131558578, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
