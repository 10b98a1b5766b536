/*
 * Declares the view holder for the simple barrage control. It exposes a container view and an
 * icon, plus two nullable Boolean inputs, enabled and paused, set through setVariable on the
 * concrete binding. Static factories inflate this layout or attach to an existing view through the
 * default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public abstract class SimpleBarrageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View container;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Boxed Boolean, so null is a possible value. The implementation treats null enabled as false.
   */
  @Bindable
  public Boolean mEnabled;

  /**
   * Also nullable. The implementation passes it on unconverted to the visibility adapter.
   */
  @Bindable
  public Boolean mPaused;

  public SimpleBarrageLayoutBinding(View _root, View container, AppCompatImageView icon,
      Object _bindingComponent) {
    // 0 observable slots: both inputs are plain values, and only setVariable triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.icon = icon;
  }

  @NonNull
  public static SimpleBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<SimpleBarrageLayoutBinding>inflateInternal(inflater, R.layout.simple_barrage_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SimpleBarrageLayoutBinding>inflateInternal(inflater, R.layout.simple_barrage_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SimpleBarrageLayoutBinding bind(@NonNull View view) {
    // Returns the binding for a view already holding this layout instead of inflating a new one.
    return (SimpleBarrageLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.simple_barrage_layout);
  }
}
