/*
 * Declares the abstract data binding for a record list layout that holds a PageRefreshLayout, a
 * RecyclerView and a StatusView. Its inflate and bind helpers share one layout id.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;

/**
 * 充值 Kb 记录
 */
public abstract class ActivityRechargeKbRecordBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout prlKbRecords;

  @NonNull
  public final RecyclerView rvKbRecords;

  @NonNull
  public final StatusView statusView;

  public ActivityRechargeKbRecordBinding(Object _bindingComponent, View _root,
      PageRefreshLayout prlKbRecords,
      RecyclerView rvKbRecords, StatusView statusView) {
    // Zero observed local fields: this binding watches no LiveData.
    super(_bindingComponent, _root, 0);
    this.prlKbRecords = prlKbRecords;
    this.rvKbRecords = rvKbRecords;
    this.statusView = statusView;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the new view tree is added to root.
   */
  @NonNull
  public static ActivityRechargeKbRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityRechargeKbRecordBinding)ViewDataBinding.inflateInternal(inflater, 2131558462, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeKbRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return (ActivityRechargeKbRecordBinding)ViewDataBinding.inflateInternal(inflater, 2131558462, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of this same layout and binds it with the default component.
   */
  public static ActivityRechargeKbRecordBinding bind(@NonNull View view) {
    return (ActivityRechargeKbRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558462);
  }
}
