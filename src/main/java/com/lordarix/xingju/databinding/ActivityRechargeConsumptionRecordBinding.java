/*
 * Declares the abstract data binding for one layout. It holds three ConstraintLayouts and three
 * text views, and its inflate and bind helpers all use the same layout id and the default binding
 * component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UITextView;

/**
 * 充值消费记录
 */
public abstract class ActivityRechargeConsumptionRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout recordLayout;

  @NonNull
  public final UITextView tvRecharge;

  @NonNull
  public final TextView tvRechargeRecordAction;

  @NonNull
  public final TextView tvReceiver;

  public ActivityRechargeConsumptionRecordBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      ConstraintLayout recordLayout, UITextView tvRecharge, TextView tvRechargeRecordAction,
      TextView tvReceiver) {
    // The 0 passed to the base constructor means this binding observes no LiveData or observable
    // fields.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.recordLayout = recordLayout;
    this.tvRecharge = tvRecharge;
    this.tvRechargeRecordAction = tvRechargeRecordAction;
    this.tvReceiver = tvReceiver;
  }

  /**
   * When attachToRoot is true the inflated views are added to root; the binding is returned either
   * way.
   */
  @NonNull
  public static ActivityRechargeConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityRechargeConsumptionRecordBinding)ViewDataBinding.inflateInternal(inflater, 2131558461, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeConsumptionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place the returned root view itself.
    return (ActivityRechargeConsumptionRecordBinding)ViewDataBinding.inflateInternal(inflater, 2131558461, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the same layout that the inflate methods use.
   */
  public static ActivityRechargeConsumptionRecordBinding bind(@NonNull View view) {
    return (ActivityRechargeConsumptionRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558461);
  }
}
