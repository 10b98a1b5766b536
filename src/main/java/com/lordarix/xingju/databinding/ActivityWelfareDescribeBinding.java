/*
 * Typed handle for one layout that exposes a single non-null ImageView. Its static bind and
 * inflate factories go through the library's default binding component and share one layout id.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelfareDescribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  public ActivityWelfareDescribeBinding(Object _bindingComponent, View _root,
      ImageView imageView) {
    // 0 observable local fields, so the base class sets up no field listeners.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  /**
   * Binds a view that was already inflated from this layout; the cast assumes the library returns
   * this class's implementation.
   */
  public static ActivityWelfareDescribeBinding bind(@NonNull View view) {
    return (ActivityWelfareDescribeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558478);
  }

  @NonNull
  public static ActivityWelfareDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root, while false only uses root for layout
    // parameters.
    return (ActivityWelfareDescribeBinding)ViewDataBinding.inflateInternal(inflater, 2131558478, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelfareDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller adds the returned root to a hierarchy.
    return (ActivityWelfareDescribeBinding)ViewDataBinding.inflateInternal(inflater, 2131558478, null, false, DataBindingUtil.getDefaultComponent());
  }
}
