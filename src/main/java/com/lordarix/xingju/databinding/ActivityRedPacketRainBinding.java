/*
 * Declares the abstract data binding for the red packet rain screen. It exposes fourteen views,
 * from the close icon and the top, middle and bottom images to the rain view and result layout,
 * plus a bindable RedPacketRainViewModel. Callers inflate or bind it, then call setViewModel. The
 * subclass implements setViewModel to store the model and schedule a rebind that loads images from
 * the model's rain data.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lordarix.xingju.ui.activity.redPacketRain.model.RedPacketRainViewModel;
import com.lordarix.xingju.ui.view.redPacketRain.RedPacketRainView;

public abstract class ActivityRedPacketRainBinding extends ViewDataBinding {
  @Bindable
  public RedPacketRainViewModel mViewModel;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView countdownText;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout countdownLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView decorImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final RedPacketRainView rainView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView middleImage;

  @NonNull
  public final AppCompatImageView bottomImage;

  public ActivityRedPacketRainBinding(Object _bindingComponent, View _root,
      AppCompatImageView closeIcon, AppCompatImageView topImage,
      AppCompatTextView tipText, AppCompatTextView countdownText, LottieAnimationView lottieView,
      ConstraintLayout countdownLayout, AppCompatTextView titleText, AppCompatImageView decorImage,
      ConstraintLayout headerLayout, ConstraintLayout resultLayout, RedPacketRainView rainView,
      ConstraintLayout rootLayout, AppCompatImageView middleImage, AppCompatImageView bottomImage) {
    // The 1 reserves one observed local field, the slot the subclass uses to watch the model's
    // rainData LiveData.
    super(_bindingComponent, _root, 1);
    this.closeIcon = closeIcon;
    this.topImage = topImage;
    this.tipText = tipText;
    this.countdownText = countdownText;
    this.lottieView = lottieView;
    this.countdownLayout = countdownLayout;
    this.titleText = titleText;
    this.decorImage = decorImage;
    this.headerLayout = headerLayout;
    this.resultLayout = resultLayout;
    this.rainView = rainView;
    this.rootLayout = rootLayout;
    this.middleImage = middleImage;
    this.bottomImage = bottomImage;
  }

  @NonNull
  public static ActivityRedPacketRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; the binding is returned in
    // both cases.
    return (ActivityRedPacketRainBinding)ViewDataBinding.inflateInternal(inflater, 2131558463, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRedPacketRainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root view.
    return (ActivityRedPacketRainBinding)ViewDataBinding.inflateInternal(inflater, 2131558463, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRedPacketRainBinding bind(@NonNull View view) {
    // The view must be the root of this same layout.
    return (ActivityRedPacketRainBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558463);
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Null is allowed and
   * leaves the image URLs null on the next pass.
   */
  public abstract void setViewModel(@Nullable RedPacketRainViewModel viewModel);
}
