/*
 * Declares typed references to a PageRefreshLayout, a DirectionPreferenceRecyclerView and a
 * StatusView, with no binding variables and no observed fields (the 0 passed to super). The static
 * inflate and bind factories each hand the same integer to ViewDataBinding with the default
 * binding component and cast the result to this type. That integer must stay identical across all
 * three.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class FragmentCollectBookBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final DirectionPreferenceRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Parameter order (refresh layout, recycler view, status view) is the order subclasses must
   * follow when passing views.
   */
  public FragmentCollectBookBinding(Object _bindingComponent, View _root,
      PageRefreshLayout refreshLayout, DirectionPreferenceRecyclerView recyclerView,
      StatusView statusView) {
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentCollectBookBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentCollectBookBinding) ViewDataBinding.inflateInternal(inflater, 2131558621, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The attachToParent flag is given to the inflater together with parent, so it has effect only
   * when parent is non-null.
   */
  @NonNull
  public static FragmentCollectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentCollectBookBinding) ViewDataBinding.inflateInternal(inflater, 2131558621, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCollectBookBinding bind(@NonNull View view) {
    return (FragmentCollectBookBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558621);
  }
}
