/*
 * Declares the data-binding base for an auto-buy record row that holds a ConstraintLayout root, a
 * SlideButton and a TextView, with one bindable AutoBuyRecordItemVM. The subclass supplies
 * setAutoBuyItem and the rebind logic. These factories only create or wrap the binding through
 * ViewDataBinding, using one shared layout constant.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AutoBuyRecordItemVM;

import com.lordarix.xingju.ui.view.SlideButton;

public abstract class LayoutAutoBuyItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SlideButton slideButton;

  @NonNull
  public final TextView textView;

  /**
   * Holds the last item passed to setAutoBuyItem; a null value leaves the text view with null text
   * after the next rebind.
   */
  @Bindable
  public AutoBuyRecordItemVM mAutoBuyItem;

  public LayoutAutoBuyItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, SlideButton slideButton, TextView textView) {
    // Zero observed local fields means changes inside the view model do not trigger rebinds, so
    // setAutoBuyItem must be called again for new values to show.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.slideButton = slideButton;
    this.textView = textView;
  }

  public abstract void setAutoBuyItem(@Nullable AutoBuyRecordItemVM autoBuyItem);

  /**
   * When attachToRoot is true the inflated row is also added to root; the result is the generated
   * subclass cast to this type.
   */
  @NonNull
  public static LayoutAutoBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (LayoutAutoBuyItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558722, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAutoBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return (LayoutAutoBuyItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558722, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAutoBuyItemBinding bind(@NonNull View view) {
    return (LayoutAutoBuyItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, 2131558722);
  }
}
