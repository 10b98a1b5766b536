/*
 * Exposes a SmartRefreshLayout, a RecyclerView, a StatusView and an image view from one layout.
 * The static inflate and bind factories pass a single layout id to the data binding runtime and
 * return the binding with those four views filled in.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Stores each of the four views once; the 0 passed to the base means no observable fields are
   * tracked.
   */
  public ActivityMessageBinding(Object _bindingComponent, View _root,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, StatusView statusView,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.imageView = imageView;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root, which also supplies its layout
   * parameters.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, 2131558451, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the views without a parent and without parent layout parameters.
   */
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, 2131558451, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static ActivityMessageBinding bind(@NonNull View view) {
    return (ActivityMessageBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558451);
  }
}
