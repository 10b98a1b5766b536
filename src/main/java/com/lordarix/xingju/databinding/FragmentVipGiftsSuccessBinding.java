/*
 * Base binding type for the gifts success layout. It exposes the action button and the title text,
 * and holds the bindable UpgradeTip that the Impl reads to fill those views. The factory methods
 * inflate or bind one fixed layout through the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.model.UpgradeTip;

public abstract class FragmentVipGiftsSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Set through setVariable with id 16 in the Impl and null until then. Changing this field
   * directly does not mark the binding dirty.
   */
  @Bindable
  public UpgradeTip mGift;

  public FragmentVipGiftsSuccessBinding(Object _bindingComponent, View _root,
      AppCompatTextView actionButton, AppCompatTextView titleText) {
    // 0 observed local fields; the tip is read as a plain value, not watched.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentVipGiftsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through to the inflater unchanged.
    return ViewDataBinding.<FragmentVipGiftsSuccessBinding>inflateInternal(inflater, 2131558656, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipGiftsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVipGiftsSuccessBinding>inflateInternal(inflater, 2131558656, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVipGiftsSuccessBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast assumes the layout maps to this binding type.
    return (FragmentVipGiftsSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558656);
  }
}
