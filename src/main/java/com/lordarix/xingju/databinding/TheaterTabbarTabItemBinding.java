/*
 * Declares the data-binding base for a tab item with an icon ImageView and a title TextView and no
 * bindable variable. The static methods inflate the layout or bind an existing view through
 * ViewDataBinding using the default DataBindingComponent.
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

public abstract class TheaterTabbarTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  public TheaterTabbarTabItemBinding(View _root, ImageView iconView, TextView titleView,
      Object _bindingComponent) {
    // 0 means the binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @NonNull
  public static TheaterTabbarTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<TheaterTabbarTabItemBinding>inflateInternal(inflater, 2131558937, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheaterTabbarTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TheaterTabbarTabItemBinding>inflateInternal(inflater, 2131558937, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TheaterTabbarTabItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout, whose id is given so
    // ViewDataBinding.bind can return the matching binding.
    return (TheaterTabbarTabItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558937);
  }
}
