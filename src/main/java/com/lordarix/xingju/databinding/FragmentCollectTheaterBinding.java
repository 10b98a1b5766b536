/*
 * Declares typed references to a PageRefreshLayout, a DirectionPreferenceRecyclerView and a
 * StatusView, with no binding variables and no observed fields (the 0 passed to super). The
 * inflate and bind factories pass the same integer to ViewDataBinding with the default binding
 * component and cast the result to this type. The integer must therefore match across all three
 * factories.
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

public abstract class FragmentCollectTheaterBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final DirectionPreferenceRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Parameter order (refresh layout, recycler view, status view) fixes the order in which
   * subclasses pass the mapped views.
   */
  public FragmentCollectTheaterBinding(Object _bindingComponent, View _root,
      PageRefreshLayout refreshLayout,
      DirectionPreferenceRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentCollectTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentCollectTheaterBinding) ViewDataBinding.inflateInternal(inflater, 2131558623, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The attachToParent flag is handed to the inflater with parent and matters only when parent is
   * non-null.
   */
  @NonNull
  public static FragmentCollectTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentCollectTheaterBinding) ViewDataBinding.inflateInternal(inflater, 2131558623, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCollectTheaterBinding bind(@NonNull View view) {
    return (FragmentCollectTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558623);
  }
}
