/*
 * Declares a typed handle to the recharge list layout: five non-null view fields, filled
 * positionally by an implementation's constructor. Static factories either bind a view that
 * already exists or inflate the layout, both through the library's default binding component. bind
 * and both inflate overloads pass the same id, so the object the library returns can be cast to
 * this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class ActivityVipRechargeListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final AppCompatImageView imageView;

  public ActivityVipRechargeListBinding(Object _bindingComponent, View _root,
      FrameLayout container, PageRefreshLayout refreshLayout, RecyclerView recyclerView,
      StatusView statusView, AppCompatImageView imageView) {
    // The 0 tells ViewDataBinding that there are no observable local fields to listen to.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.imageView = imageView;
  }

  /**
   * Binds a view that was already inflated from this layout; the cast assumes the library builds
   * this class's implementation for that id.
   */
  public static ActivityVipRechargeListBinding bind(@NonNull View view) {
    return (ActivityVipRechargeListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558476);
  }

  /**
   * root supplies the layout parameters, and attachToRoot true also adds the new tree to root.
   */
  @NonNull
  public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityVipRechargeListBinding)ViewDataBinding.inflateInternal(inflater, 2131558476, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, layout parameters on the layout's root element are not applied until the
   * caller attaches the returned view.
   */
  @NonNull
  public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityVipRechargeListBinding)ViewDataBinding.inflateInternal(inflater, 2131558476, null, false, DataBindingUtil.getDefaultComponent());
  }
}
