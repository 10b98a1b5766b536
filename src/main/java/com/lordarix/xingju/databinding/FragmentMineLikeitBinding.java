/*
 * Holds the refresh layout, RecyclerView and StatusView of one fragment layout as final fields. It
 * offers two inflate overloads and a bind method, all keyed on the same layout id with the default
 * component. The registered binding class for that layout creates the instance and passes the
 * views into the constructor.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineLikeitBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.lordarix.xingju.ui.view.statusview.StatusView statusView;

  public FragmentMineLikeitBinding(Object _bindingComponent, View _root,
      com.drake.brv.PageRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.lordarix.xingju.ui.view.statusview.StatusView statusView) {
    // The 0 tells the base class that no observable local fields are registered.
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root as the parent for layout params and adds the tree to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMineLikeitBinding>inflateInternal(inflater, 2131558637, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMineLikeitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout with no parent and no attach; the caller inserts the returned root.
    return ViewDataBinding.<FragmentMineLikeitBinding>inflateInternal(inflater, 2131558637, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view already inflated from this layout in its binding.
   */
  public static FragmentMineLikeitBinding bind(@NonNull View view) {
    return (FragmentMineLikeitBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558637);
  }
}
