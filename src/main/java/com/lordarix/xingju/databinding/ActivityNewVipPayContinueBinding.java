/*
 * Keeps final references to the views of the page that resumes an unpaid VIP order, plus a
 * bindable VipOrderPayVO. The order texts come from payInfo, which is set through setPayInfo,
 * implemented by the concrete subclass. The two pay rows, llAlipay and llWx, are
 * LinearLayoutCompat containers rather than texts. The factories inflate or bind one shared layout
 * id and cast the result.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ellatia.VipOrderPayVO;

/**
 * Binding for the page that continues an unpaid VIP order; payInfo fills the order texts.
 */
public abstract class ActivityNewVipPayContinueBinding extends ViewDataBinding {

  @NonNull
  public final TextView payText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayoutCompat llAlipay;

  @NonNull
  public final LinearLayoutCompat llWx;

  @NonNull
  public final TextView payHint;

  @NonNull
  public final TextView bottomPriceText;

  @NonNull
  public final TextView goodNameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView goodTipText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvSavePrice;

  /**
   * Null until setPayInfo runs; getPayInfo only reads it.
   */
  @Bindable
  public VipOrderPayVO payInfo;

  public ActivityNewVipPayContinueBinding(Object _bindingComponent,
      View _root,
      TextView payText,
      ConstraintLayout rootLayout,
      ImageView ivClose,
      ImageView ivTag,
      LinearLayoutCompat llAlipay,
      LinearLayoutCompat llWx,
      TextView payHint,
      TextView bottomPriceText,
      TextView goodNameText,
      TextView statusText,
      TextView priceText,
      TextView goodTipText,
      TextView orderNoText,
      TextView timeText,
      TextView tvSavePrice) {
    // No observable fields are tracked, so changes made inside the current payInfo object go
    // unseen; a new object has to be passed through setPayInfo.
    super(_bindingComponent, _root, 0);
    this.payText = payText;
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.ivTag = ivTag;
    this.llAlipay = llAlipay;
    this.llWx = llWx;
    this.payHint = payHint;
    this.bottomPriceText = bottomPriceText;
    this.goodNameText = goodNameText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.goodTipText = goodTipText;
    this.orderNoText = orderNoText;
    this.timeText = timeText;
    this.tvSavePrice = tvSavePrice;
  }

  /**
   * Implemented by the concrete subclass; the annotation lets callers pass null.
   */
  public abstract void setPayInfo(@Nullable VipOrderPayVO payInfo);

  @Nullable
  public VipOrderPayVO getPayInfo() {
    return payInfo;
  }

  /**
   * With attachToRoot true the root view is added to root; the cast assumes the layout id is this
   * binding's own.
   */
  @NonNull
  public static ActivityNewVipPayContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ActivityNewVipPayContinueBinding) ViewDataBinding.inflateInternal(inflater, 2131558457, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewVipPayContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityNewVipPayContinueBinding) ViewDataBinding.inflateInternal(inflater, 2131558457, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses views already inflated from the same layout rather than inflating new ones.
   */
  public static ActivityNewVipPayContinueBinding bind(@NonNull View view) {
    return (ActivityNewVipPayContinueBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558457);
  }
}
