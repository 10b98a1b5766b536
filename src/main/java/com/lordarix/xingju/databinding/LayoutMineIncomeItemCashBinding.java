/*
 * Declares the binding contract for a cash income row with amount, date and title texts and a
 * bindable item view model. Callers inflate or bind through the data binding library's default
 * component and then pass a row model to setItem.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MineIncomeCashItemVM;

public abstract class LayoutMineIncomeItemCashBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  /**
   * Holds the last model passed to setItem; it may be null.
   */
  @Bindable
  public MineIncomeCashItemVM mItem;

  @NonNull
  public final TextView title;

  /**
   * Passes 0 observed fields to super, so texts change only through explicit binding updates, not
   * through observation.
   */
  public LayoutMineIncomeItemCashBinding(Object _bindingComponent, View _root, TextView amount,
      TextView date, TextView title) {
    super(_bindingComponent, _root, 0);
    this.amount = amount;
    this.date = date;
    this.title = title;
  }

  /**
   * Accepts null, which lets callers clear a row's model.
   */
  public abstract void setItem(@Nullable MineIncomeCashItemVM item);

  @NonNull
  public static LayoutMineIncomeItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutMineIncomeItemCashBinding>inflateInternal(inflater, 2131558751, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineIncomeItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutMineIncomeItemCashBinding>inflateInternal(inflater, 2131558751, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineIncomeItemCashBinding bind(@NonNull View view) {
    return (LayoutMineIncomeItemCashBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558751);
  }
}
