/*
 * Exposes the single Lottie animation view of its layout and creates the binding either from an
 * existing view (bind) or by inflating a new one (the inflate overloads). Each path passes the
 * same layout id and the default component to ViewDataBinding, which constructs the concrete
 * subclass that fills animationView.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogSwipeLeftBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  public DialogSwipeLeftBinding(Object _bindingComponent, View _root,
      LottieAnimationView animationView) {
    // The 0 means no observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.animationView = animationView;
  }

  public static DialogSwipeLeftBinding bind(@NonNull View view) {
    // The layout id decides which generated implementation wraps the view, and the result is cast
    // to this type.
    return (DialogSwipeLeftBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558582);
  }

  @NonNull
  public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogSwipeLeftBinding)ViewDataBinding.inflateInternal(inflater, 2131558582, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so nothing is attached and no parent-derived layout params are applied.
    return (DialogSwipeLeftBinding)ViewDataBinding.inflateInternal(inflater, 2131558582, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
