/*
 * Gives typed access to the six text views of the coin box dialog and three static ways to get the
 * binding: inflate into a parent, inflate detached, or bind to a view that already exists. All
 * three hand the same layout id and the default binding component to the ViewDataBinding helpers,
 * which return the concrete subclass. The constructor only stores the views it receives, and they
 * never change afterwards.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the coin box dialog (the title around the coin amount, the button and give-up).
 */
public abstract class DialogCoinBoxBinding extends ViewDataBinding {

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvImproveBtn;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView titleStart;

  @NonNull
  public final TextView titleEnd;

  public DialogCoinBoxBinding(Object _bindingComponent,
      View _root,
      TextView coinText,
      TextView tvGiveUp,
      TextView tvImproveBtn,
      TextView remarkText,
      TextView titleStart,
      TextView titleEnd) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so nothing here rebinds
    // on its own.
    super(_bindingComponent, _root, 0);
    this.coinText = coinText;
    this.tvGiveUp = tvGiveUp;
    this.tvImproveBtn = tvImproveBtn;
    this.remarkText = remarkText;
    this.titleStart = titleStart;
    this.titleEnd = titleEnd;
  }

  @NonNull
  public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with a null
    // root the flag has no effect.
    return (DialogCoinBoxBinding) ViewDataBinding.inflateInternal(inflater, 2131558528, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogCoinBoxBinding) ViewDataBinding.inflateInternal(inflater, 2131558528, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoinBoxBinding bind(@NonNull View view) {
    // Expects a view inflated from the same layout id the inflate factories use; if one id
    // changes, change all three.
    return (DialogCoinBoxBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558528);
  }
}
