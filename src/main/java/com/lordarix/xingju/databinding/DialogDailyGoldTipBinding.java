/*
 * Holds the close icon and six text views of the daily gold tip dialog. It offers three factories:
 * inflate into a parent, inflate detached, and bind. Every factory resolves the same layout id
 * through ViewDataBinding with the default component. All fields are final, set once by the
 * constructor and never replaced, so callers write text and listeners straight onto these views.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the daily gold tip dialog.
 */
public abstract class DialogDailyGoldTipBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvDontRemind;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive by position, and six of them share the TextView type, so swapping two arguments
   * compiles but wires the wrong views.
   */
  public DialogDailyGoldTipBinding(Object _bindingComponent,
      View _root,
      ImageView ivClose,
      TextView tvCoin,
      TextView tvSubTitle,
      TextView tvDontRemind,
      TextView tvGetCoin,
      TextView tvPrefix,
      TextView tvTitle) {
    // Zero observed fields: this binding has no @Bindable variables.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvCoin = tvCoin;
    this.tvSubTitle = tvSubTitle;
    this.tvDontRemind = tvDontRemind;
    this.tvGetCoin = tvGetCoin;
    this.tvPrefix = tvPrefix;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDailyGoldTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (DialogDailyGoldTipBinding) ViewDataBinding.inflateInternal(inflater, 2131558536, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDailyGoldTipBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogDailyGoldTipBinding) ViewDataBinding.inflateInternal(inflater, 2131558536, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogDailyGoldTipBinding bind(@NonNull View view) {
    // Keep this id equal to the one in both inflate methods.
    return (DialogDailyGoldTipBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558536);
  }
}
