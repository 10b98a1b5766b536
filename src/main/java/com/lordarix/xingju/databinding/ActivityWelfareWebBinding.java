/*
 * Typed handle for a layout whose only exposed view is a FrameLayout container. Its bind and
 * inflate factories share one layout id and the library's default component.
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

public abstract class ActivityWelfareWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityWelfareWebBinding(Object _bindingComponent, View _root,
      FrameLayout container) {
    // No observable local fields to listen to.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  /**
   * Binds an already inflated view; the cast relies on the library creating this type for that id.
   */
  public static ActivityWelfareWebBinding bind(@NonNull View view) {
    return (ActivityWelfareWebBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558479);
  }

  @NonNull
  public static ActivityWelfareWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and attachToRoot decides whether the new tree is also added to
    // it.
    return (ActivityWelfareWebBinding)ViewDataBinding.inflateInternal(inflater, 2131558479, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelfareWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned view.
    return (ActivityWelfareWebBinding)ViewDataBinding.inflateInternal(inflater, 2131558479, null, false, DataBindingUtil.getDefaultComponent());
  }
}
