/*
 * Abstract binding for one dialog layout. It offers static factories that inflate the layout, with
 * or without a parent, or bind an existing view of it, all through DataBindingUtil's default
 * component. The concrete subclass gathers the layout's views and calls the constructor below, and
 * each factory returns that subclass typed as this class.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogNewCoinChargeBinding extends ViewDataBinding {
  public DialogNewCoinChargeBinding(Object _bindingComponent, View _root,
      TextView textView, ImageView imageView,
      ConstraintLayout ctlBuy, ConstraintLayout ctlExchangeDesc, AppCompatImageView ivCoin,
      ImageView ivCoin1, AppCompatImageView ivCoin2, ImageView ivCoinL, ImageView ivCoinR,
      RelativeLayout rlPrice, RecyclerView rvCoin, TextView tvBuy, TextView tvCoin, TextView tvRate,
      TextView tvTip, TextView tvTipsDesc, TextView tvTitle) {
    // Zero observable local fields are declared, so ViewDataBinding never attaches change
    // listeners for this binding.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogNewCoinChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent and false for attaching, the caller decides where the
    // root goes.
    return ViewDataBinding.<DialogNewCoinChargeBinding>inflateInternal(inflater, 2131558560, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewCoinChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent at once. False only uses parent to build layout
    // params.
    return ViewDataBinding.<DialogNewCoinChargeBinding>inflateInternal(inflater, 2131558560, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNewCoinChargeBinding bind(@NonNull View view) {
    // The view must come from this layout, because the layout id given here decides which binding
    // class is built before the cast.
    return (DialogNewCoinChargeBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558560);
  }
}
