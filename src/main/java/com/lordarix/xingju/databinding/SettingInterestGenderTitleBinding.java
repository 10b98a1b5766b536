/*
 * Declares the binding for a gender section title layout that displays an InterestGenderTitle.
 * Only the data field is exposed, with no views as fields. The static factories bind or inflate
 * the layout id through the default binding component, and the implementation supplies setData.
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

import interest.InterestGenderTitle;

public abstract class SettingInterestGenderTitleBinding extends ViewDataBinding {
  @Bindable
  public InterestGenderTitle data;

  public SettingInterestGenderTitleBinding(Object _bindingComponent, View _root) {
    // Zero local field slots, because the title is read as a plain String and nothing is observed.
    super(_bindingComponent, _root, 0);
  }

  /**
   * Implementations store the title object, mark it dirty and schedule a rebind. null is accepted.
   */
  public abstract void setData(@Nullable InterestGenderTitle data);

  public static SettingInterestGenderTitleBinding bind(@NonNull View view) {
    return (SettingInterestGenderTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558910);
  }

  @NonNull
  public static SettingInterestGenderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return (SettingInterestGenderTitleBinding)inflateInternal(inflater, 2131558910, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingInterestGenderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (SettingInterestGenderTitleBinding)inflateInternal(inflater, 2131558910, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
