/*
 * Abstract binding for a dialog layout that declares no view fields. Static factories inflate it,
 * detached or with a parent, or bind an existing view, all through DataBindingUtil's default
 * component, and return the concrete subclass typed as this class.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNewRecommendVideoBinding extends ViewDataBinding {
  public DialogNewRecommendVideoBinding(Object _bindingComponent, View _root) {
    // The 0 declares no observable local fields, so ViewDataBinding tracks no listeners.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogNewRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so the caller places the root itself.
    return ViewDataBinding.<DialogNewRecommendVideoBinding>inflateInternal(inflater, 2131558562, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params. attachToParent true also adds the root to it.
    return ViewDataBinding.<DialogNewRecommendVideoBinding>inflateInternal(inflater, 2131558562, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNewRecommendVideoBinding bind(@NonNull View view) {
    // The given view must come from this layout for the cast to the returned type to hold.
    return (DialogNewRecommendVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558562);
  }
}
