/*
 * Declares the data-binding handle for the dialog_common_permission_tips layout and exposes its
 * title and tip TextViews. Every inflate and bind overload ends in ViewDataBinding with this
 * layout id. The overloads without a component argument pass DataBindingUtil's default component,
 * and the concrete subclass supplies the binding logic.
 */
package com.lib.base_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.base_module.R;

public abstract class DialogCommonPermissionTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Callers pass the two TextViews already found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its observable-field tracking.
   */
  public DialogCommonPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
    this.title = title;
  }

  @NonNull
  public static DialogCommonPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding. Root and attachToRoot
    // behave as they do in LayoutInflater.
    return ViewDataBinding.<DialogCommonPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_common_permission_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommonPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_common_permission_tips, null, false, component);
  }

  public static DialogCommonPermissionTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonPermissionTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout, because the framework chooses the
    // binding class by the layout id passed here.
    return (DialogCommonPermissionTipsBinding)bind(component, view, R.layout.dialog_common_permission_tips);
  }
}
