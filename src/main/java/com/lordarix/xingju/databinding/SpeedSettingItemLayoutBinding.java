/*
 * Declares the binding for a speed setting row: a check icon, a label, a value text and the
 * bindable SpeedItem variable mItem. Static methods inflate or bind the layout through the default
 * DataBindingComponent. The 2 passed to the ViewDataBinding constructor reserves two local
 * observable slots, which the implementation uses for the item's checked and onClick LiveData.
 * Both inflate and bind hand the work to ViewDataBinding, which returns the concrete binding for
 * this layout resource.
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

import speed.SpeedItem;

public abstract class SpeedSettingItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * executeBindings reads this field, and it should be set through setVariable so that the item's
   * dirty bit is raised.
   */
  @Bindable
  public SpeedItem mItem;

  public SpeedSettingItemLayoutBinding(View _root, AppCompatImageView checkIcon, AppCompatTextView label,
      AppCompatTextView valueText, Object _bindingComponent) {
    super(_bindingComponent, _root, 2);
    this.checkIcon = checkIcon;
    this.label = label;
    this.valueText = valueText;
  }

  @NonNull
  public static SpeedSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root, and root may be null when it
    // is false.
    return ViewDataBinding.<SpeedSettingItemLayoutBinding>inflateInternal(inflater, 2131558917, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeedSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<SpeedSettingItemLayoutBinding>inflateInternal(inflater, 2131558917, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SpeedSettingItemLayoutBinding bind(@NonNull View view) {
    return (SpeedSettingItemLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558917);
  }
}
