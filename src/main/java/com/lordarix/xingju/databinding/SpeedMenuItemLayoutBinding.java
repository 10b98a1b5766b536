/*
 * Declares the view holder for one row of the playback speed menu. It carries the bound
 * SpeedMenuItem and offers static factories that inflate this layout or attach to an existing view
 * through the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.app.player.speed.SpeedMenuItem;

public abstract class SpeedMenuItemLayoutBinding extends ViewDataBinding {
  /**
   * No setter is declared. The item is supplied through setVariable on the concrete binding.
   */
  @Bindable
  public SpeedMenuItem mItem;

  public SpeedMenuItemLayoutBinding(Object _bindingComponent, View _root) {
    // The 1 reserves one observable slot, which the implementation uses for the item's selected
    // LiveData.
    super(_bindingComponent, _root, 1);
  }

  @NonNull
  public static SpeedMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<SpeedMenuItemLayoutBinding>inflateInternal(inflater, R.layout.speed_menu_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeedMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SpeedMenuItemLayoutBinding>inflateInternal(inflater, R.layout.speed_menu_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SpeedMenuItemLayoutBinding bind(@NonNull View view) {
    // Returns the binding for a view already holding this layout instead of inflating one.
    return (SpeedMenuItemLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.speed_menu_item_layout);
  }
}
