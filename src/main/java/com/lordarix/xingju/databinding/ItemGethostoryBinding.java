/*
 * Holds the views of one coin-history row together with the KbListBean that feeds them. A subclass
 * implements setKbListBean, and getKbListBean reads the bean back from mKbListBean. A row comes
 * either from one of the two inflate factories or from bind, which wraps a view that is already
 * inflated. All three factories pass the same layout id to the data-binding library, so if one of
 * them changes, the other two must change with it.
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

import com.lordarix.xingju.data.response.member.KbListBean;

/**
 * Binding for one row of the coin history; kbListBean fills it.
 */
public abstract class ItemGethostoryBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layOrderInfo;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView coinNumber;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPayAmount;

  @Bindable
  public KbListBean mKbListBean;

  public ItemGethostoryBinding(Object _bindingComponent,
      View _root,
      ConstraintLayout layOrderInfo,
      ConstraintLayout background,
      TextView titleView,
      TextView timeView,
      TextView coinNumber,
      TextView tvOrderId,
      TextView tvPayAmount) {
    // The 0 is the number of observable local fields this binding tracks, so no field listeners
    // are registered for the row.
    super(_bindingComponent, _root, 0);
    this.layOrderInfo = layOrderInfo;
    this.background = background;
    this.titleView = titleView;
    this.timeView = timeView;
    this.coinNumber = coinNumber;
    this.tvOrderId = tvOrderId;
    this.tvPayAmount = tvPayAmount;
  }

  public abstract void setKbListBean(@Nullable KbListBean kbListBean);

  @Nullable
  public KbListBean getKbListBean() {
    return mKbListBean;
  }

  @NonNull
  public static ItemGethostoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemGethostoryBinding) ViewDataBinding.inflateInternal(inflater, 2131558684, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGethostoryBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemGethostoryBinding) ViewDataBinding.inflateInternal(inflater, 2131558684, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from this layout, without inflating a second
   * time.
   */
  public static ItemGethostoryBinding bind(@NonNull View view) {
    return (ItemGethostoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558684);
  }
}
