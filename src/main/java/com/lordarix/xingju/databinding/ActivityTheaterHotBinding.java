/*
 * Holds typed references to the hot-list layout's image, PageRefreshLayout and RecyclerView, and
 * offers inflate and bind entry points keyed by that layout's resource id. The 0 passed to the
 * base constructor means no fields are observed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class ActivityTheaterHotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * An implementation fills these three views from its bindings array; the slot it passes for each
   * parameter decides which view each field holds.
   */
  public ActivityTheaterHotBinding(Object _bindingComponent, View _root,
      ImageView imageView, PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityTheaterHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityTheaterHotBinding) ViewDataBinding.inflateInternal(inflater, 2131558474, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTheaterHotBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityTheaterHotBinding) ViewDataBinding.inflateInternal(inflater, 2131558474, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTheaterHotBinding bind(@NonNull View view) {
    return (ActivityTheaterHotBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, 2131558474);
  }
}
