/*
 * Base binding for the bottom_barrage_layout layout that exposes a background view, an icon and a
 * text view, plus two bindable Boolean variables, barrageEnabled and barrageVisible. The setters
 * for those variables are abstract, so the concrete subclass decides how they affect the views.
 * The inflate and bind methods reach that subclass through DataBindingUtil's default component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomBarrageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View barrageBackground;

  @NonNull
  public final AppCompatImageView barrageIcon;

  @NonNull
  public final AppCompatTextView barrageText;

  /**
   * Holds the last value given to setBarrageEnabled; it may be null.
   */
  @Bindable
  public Boolean barrageEnabled;

  /**
   * Holds the last value given to setBarrageVisible; it may be null.
   */
  @Bindable
  public Boolean barrageVisible;

  /**
   * Unlike the other bindings, the root comes first and the binding component last; callers must
   * follow this order.
   */
  public BottomBarrageLayoutBinding(View _root, View barrageBackground,
      AppCompatImageView barrageIcon, AppCompatTextView barrageText, Object _bindingComponent) {
    // The 0 says no observable fields are registered here; variable changes go through the
    // abstract setters instead.
    super(_bindingComponent, _root, 0);
    this.barrageBackground = barrageBackground;
    this.barrageIcon = barrageIcon;
    this.barrageText = barrageText;
  }

  /**
   * Null is accepted; the effect on the views is defined by the implementing subclass.
   */
  public abstract void setBarrageEnabled(@Nullable Boolean barrageEnabled);

  public abstract void setBarrageVisible(@Nullable Boolean barrageVisible);

  @NonNull
  public static BottomBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null.
    return ViewDataBinding.<BottomBarrageLayoutBinding>inflateInternal(inflater, com.lordarix.xingju.R.layout.bottom_barrage_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches the root view.
    return ViewDataBinding.<BottomBarrageLayoutBinding>inflateInternal(inflater, com.lordarix.xingju.R.layout.bottom_barrage_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BottomBarrageLayoutBinding bind(@NonNull View view) {
    // The cast assumes the framework maps this layout id to a BottomBarrageLayoutBinding subclass.
    return (BottomBarrageLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.lordarix.xingju.R.layout.bottom_barrage_layout);
  }
}
