/*
 * Typed view holder for a layout with a FrameLayout and a LinearLayout held as public final
 * fields, plus static factories that inflate that layout or attach to a view already inflated from
 * it through ViewDataBinding.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  public ActivitySplashBinding(Object _bindingComponent, View _root,
      FrameLayout splashContainer, LinearLayout bottomLayout) {
    // The 0 means the base class registers no observed objects for this binding.
    super(_bindingComponent, _root, 0);
    this.splashContainer = splashContainer;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only sizes the new views and the tree is not added to it.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, 2131558471, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree is not attached anywhere.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, 2131558471, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Expects a view inflated from the same layout id.
    return (ActivitySplashBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558471);
  }
}
