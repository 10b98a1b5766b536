/*
 * Declares a data-binding wrapper for a default loading item whose root FrameLayout is exposed as
 * rootLayout. The 0 passed to the ViewDataBinding constructor means no observable fields are
 * tracked, and the class declares no variables. The static inflate and bind methods delegate to
 * ViewDataBinding with the default DataBindingComponent and this layout's resource id.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StatusLayoutLoadingDefaultItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Arguments come in the order component, root, rootLayout, unlike the empty-item binding, which
   * takes the root first.
   */
  public StatusLayoutLoadingDefaultItemBinding(Object _bindingComponent, View _root,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static StatusLayoutLoadingDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated item is added to root, and root may be null when
    // it is false.
    return ViewDataBinding.<StatusLayoutLoadingDefaultItemBinding>inflateInternal(inflater, 2131558927, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusLayoutLoadingDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<StatusLayoutLoadingDefaultItemBinding>inflateInternal(inflater, 2131558927, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StatusLayoutLoadingDefaultItemBinding bind(@NonNull View view) {
    return (StatusLayoutLoadingDefaultItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558927);
  }
}
