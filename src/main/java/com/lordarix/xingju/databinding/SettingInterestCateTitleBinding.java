/*
 * Declares the binding for an interest category title layout that displays an AllOptionItem. It
 * exposes the title view and the bound data field. The implementation supplies setData and tracks
 * dirty state. The static factories bind or inflate the layout id through the default binding
 * component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import interest.AllOptionItem;

public abstract class SettingInterestCateTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  public AllOptionItem mData;

  public SettingInterestCateTitleBinding(Object _bindingComponent, View _root,
      TextView titleView) {
    // One local field slot is reserved so the implementation can observe one LiveData inside the
    // item.
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. null is accepted.
   */
  public abstract void setData(@Nullable AllOptionItem data);

  public static SettingInterestCateTitleBinding bind(@NonNull View view) {
    return (SettingInterestCateTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558907);
  }

  @NonNull
  public static SettingInterestCateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return (SettingInterestCateTitleBinding)inflateInternal(inflater, 2131558907, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingInterestCateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (SettingInterestCateTitleBinding)inflateInternal(inflater, 2131558907, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
