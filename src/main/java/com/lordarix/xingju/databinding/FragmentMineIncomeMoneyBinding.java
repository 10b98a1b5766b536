/*
 * Declares the binding for a fragment layout with a page refresh layout, a RecyclerView and a
 * StatusView, each held in a final field. The static inflate and bind methods all pass the same
 * layout id and the default component, so whichever binding class is registered for that layout
 * calls this constructor with the found views.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineIncomeMoneyBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.lordarix.xingju.ui.view.statusview.StatusView statusView;

  public FragmentMineIncomeMoneyBinding(Object _bindingComponent, View _root,
      com.drake.brv.PageRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.lordarix.xingju.ui.view.statusview.StatusView statusView) {
    // Zero observable local fields are tracked by the base class.
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into the given parent for layout params, and attaches to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentMineIncomeMoneyBinding>inflateInternal(inflater, 2131558636, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving the caller to place the root.
    return ViewDataBinding.<FragmentMineIncomeMoneyBinding>inflateInternal(inflater, 2131558636, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds an existing view of this layout instead of inflating a new one, and casts the shared
   * base result.
   */
  public static FragmentMineIncomeMoneyBinding bind(@NonNull View view) {
    return (FragmentMineIncomeMoneyBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558636);
  }
}
