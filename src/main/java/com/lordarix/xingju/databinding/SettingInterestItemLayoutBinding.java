/*
 * Declares the view holder for the interest item row. It keeps the icon and label views and the
 * current InterestItem, and offers static factories that either inflate this layout or attach to
 * an already inflated view, both through the default binding component. Its concrete subclass
 * supplies setInterest and all view updates.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

import interest.InterestItem;

public abstract class SettingInterestItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @Bindable
  public InterestItem mInterest;

  /**
   * The final 1 reserves one observable slot in the base class. The implementation uses that slot
   * for the item's selected LiveData.
   */
  public SettingInterestItemLayoutBinding(View _root, ImageView icon, TextView label,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setInterest(@Nullable InterestItem interest);

  @NonNull
  public static SettingInterestItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is
    // returned unattached.
    return ViewDataBinding.<SettingInterestItemLayoutBinding>inflateInternal(inflater, R.layout.setting_interest_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingInterestItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root has no layout
    // parameters from a container.
    return ViewDataBinding.<SettingInterestItemLayoutBinding>inflateInternal(inflater, R.layout.setting_interest_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SettingInterestItemLayoutBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view that already holds this layout instead of inflating
    // a new one.
    return (SettingInterestItemLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.setting_interest_item_layout);
  }
}
