/*
 * Declares the binding for a gender choice item that displays an InterestGenderItem. It exposes
 * two icons, a label and the bound data field. The implementation supplies the views and setData.
 * The static factories bind or inflate the layout id with the default binding component. The
 * constructor takes the binding component as its last argument and passes it first to
 * ViewDataBinding.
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

import interest.InterestGenderItem;

public abstract class SettingInterestGenderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView labelView;

  @Bindable
  public InterestGenderItem data;

  public SettingInterestGenderItemBinding(View _root, ImageView firstIcon, ImageView secondIcon,
      TextView labelView, Object _bindingComponent) {
    // One local field slot lets the implementation observe one LiveData inside the item.
    super(_bindingComponent, _root, 1);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.labelView = labelView;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. null is accepted.
   */
  public abstract void setData(@Nullable InterestGenderItem data);

  public static SettingInterestGenderItemBinding bind(@NonNull View view) {
    return (SettingInterestGenderItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558909);
  }

  @NonNull
  public static SettingInterestGenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return (SettingInterestGenderItemBinding)inflateInternal(inflater, 2131558909, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingInterestGenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (SettingInterestGenderItemBinding)inflateInternal(inflater, 2131558909, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
