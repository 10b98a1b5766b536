/*
 * Declares the abstract binding for a play video layout that exposes no view fields or variables.
 * Both inflate overloads and bind create instances through ViewDataBinding with the default
 * binding component and the same layout id.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HolderPlayVideoBinding extends ViewDataBinding {
  public HolderPlayVideoBinding(Object _bindingComponent, View _root) {
    // Zero means the binding observes no local fields.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static HolderPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<HolderPlayVideoBinding>inflateInternal(inflater, 2131558660, root, attachToRoot, DataBindingUtil.getDefaultComponent())
      ;
  }

  @NonNull
  public static HolderPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<HolderPlayVideoBinding>inflateInternal(inflater, 2131558660, null, false, DataBindingUtil.getDefaultComponent())
      ;
  }

  public static HolderPlayVideoBinding bind(@NonNull View view) {
    // The cast expects the view to come from this layout.
    return (HolderPlayVideoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558660);
  }

}
