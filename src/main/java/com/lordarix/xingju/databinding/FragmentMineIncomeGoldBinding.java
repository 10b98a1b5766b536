/*
 * Exposes three views of one fragment layout as final fields and offers static ways to obtain the
 * binding: inflate the layout fresh, or bind a view that is already inflated. Every factory passes
 * the same layout id and the default binding component, so the binding class registered for that
 * layout builds the object and supplies the views through this constructor.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineIncomeGoldBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.drake.brv.PageRefreshLayout refreshLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.lordarix.xingju.ui.view.statusview.StatusView statusView;

  public FragmentMineIncomeGoldBinding(Object _bindingComponent, View _root,
      com.drake.brv.PageRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.lordarix.xingju.ui.view.statusview.StatusView statusView) {
    // Passing 0 registers no observable local fields for change tracking.
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; when attachToRoot is true, the inflated tree is also
    // added to it.
    return ViewDataBinding.<FragmentMineIncomeGoldBinding>inflateInternal(inflater, 2131558635, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMineIncomeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMineIncomeGoldBinding>inflateInternal(inflater, 2131558635, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Works on a view already inflated from this layout; the cast assumes the base returns this
   * layout's binding type.
   */
  public static FragmentMineIncomeGoldBinding bind(@NonNull View view) {
    return (FragmentMineIncomeGoldBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558635);
  }
}
