/*
 * Declares a binding that exposes a root constraint layout, a DirectionPreferenceRecyclerView
 * named rankList, a SmartRefreshLayout and a footer view. It holds two bindable models, a
 * page-level AllRankListPageVM and a sub-list AllRankListSubListPageVM. The concrete subclass
 * implements both setters: it uses the page model's appBarCollapsed LiveData to show or hide the
 * footer, and the sub-list model's tabs to fill and show the top section. Static inflate and bind
 * helpers create the binding for one fixed layout resource.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordarix.xingju.theatertab.model.AllRankListPageVM;
import com.lordarix.xingju.theatertab.model.AllRankListSubListPageVM;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;

public abstract class FragmentAllRankListCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DirectionPreferenceRecyclerView rankList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View footerView;

  /**
   * Written by setSubPageVm and read once per executeBindings pass.
   */
  @Bindable
  public AllRankListSubListPageVM subPageVm;

  /**
   * Written by setPageVm; its appBarCollapsed LiveData is the one value this binding observes.
   */
  @Bindable
  public AllRankListPageVM pageVm;

  public FragmentAllRankListCommonBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      DirectionPreferenceRecyclerView rankList, SmartRefreshLayout refreshLayout,
      View footerView) {
    // One observed field, used by the subclass for the page model's appBarCollapsed LiveData at
    // local id 0.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.rankList = rankList;
    this.refreshLayout = refreshLayout;
    this.footerView = footerView;
  }

  /**
   * The subclass sets dirty bit 0x4, notifies property 6 and requests a rebind.
   */
  public abstract void setSubPageVm(@Nullable AllRankListSubListPageVM subPageVm);

  /**
   * The subclass sets dirty bit 0x2, notifies property 7 and requests a rebind.
   */
  public abstract void setPageVm(@Nullable AllRankListPageVM pageVm);

  @NonNull
  public static FragmentAllRankListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAllRankListCommonBinding>inflateInternal(inflater, 2131558618, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllRankListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAllRankListCommonBinding>inflateInternal(inflater, 2131558618, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only succeeds for a view inflated from this same layout resource.
   */
  public static FragmentAllRankListCommonBinding bind(@NonNull View view) {
    return (FragmentAllRankListCommonBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558618);
  }
}
