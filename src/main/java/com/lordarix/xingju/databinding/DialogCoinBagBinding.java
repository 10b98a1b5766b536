/*
 * Keeps final references to the coin bag dialog's views. No variable is bound and no observable
 * field is tracked, so the dialog fills coinText, the two title parts, the remark and the button
 * text itself. The three factories inflate or bind one shared layout id and cast the result.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the coin bag dialog (the title around the coin amount, the button and give-up).
 */
public abstract class DialogCoinBagBinding extends ViewDataBinding {

  /**
   * llImproveBtn is a LinearLayout container, apart from buttonText and tvGiveUp, which are
   * TextViews.
   */
  @NonNull
  public final LinearLayout llImproveBtn;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView titleStart;

  @NonNull
  public final TextView titleEnd;

  public DialogCoinBagBinding(Object _bindingComponent,
      View _root,
      LinearLayout llImproveBtn,
      TextView coinText,
      TextView tvGiveUp,
      TextView remarkText,
      TextView buttonText,
      TextView titleStart,
      TextView titleEnd) {
    // With 0 the binding registers nothing to observe.
    super(_bindingComponent, _root, 0);
    this.llImproveBtn = llImproveBtn;
    this.coinText = coinText;
    this.tvGiveUp = tvGiveUp;
    this.remarkText = remarkText;
    this.buttonText = buttonText;
    this.titleStart = titleStart;
    this.titleEnd = titleEnd;
  }

  @NonNull
  public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (DialogCoinBagBinding) ViewDataBinding.inflateInternal(inflater, 2131558527, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogCoinBagBinding) ViewDataBinding.inflateInternal(inflater, 2131558527, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind reuses an already inflated view, while inflate makes new ones.
   */
  public static DialogCoinBagBinding bind(@NonNull View view) {
    return (DialogCoinBagBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558527);
  }
}
