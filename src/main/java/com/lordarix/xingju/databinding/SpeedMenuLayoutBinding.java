/*
 * Declares the view holder for the speed menu itself. It exposes the LinearLayoutCompat container
 * and offers static factories that inflate this layout or attach to an existing view through the
 * default binding component. It has no bindable variables, so the container is only a host that
 * callers fill themselves.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public abstract class SpeedMenuLayoutBinding extends ViewDataBinding {
  /**
   * The layout's container. Rows are added to it by callers, since nothing here binds data into
   * it.
   */
  @NonNull
  public final LinearLayoutCompat container;

  public SpeedMenuLayoutBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat container) {
    // 0 observable slots: nothing in this layout is watched.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static SpeedMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<SpeedMenuLayoutBinding>inflateInternal(inflater, R.layout.speed_menu_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeedMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SpeedMenuLayoutBinding>inflateInternal(inflater, R.layout.speed_menu_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SpeedMenuLayoutBinding bind(@NonNull View view) {
    // Reuses or creates the binding for a view already holding this layout.
    return (SpeedMenuLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.speed_menu_layout);
  }
}
