/*
 * Gives typed access to the activity_setting layout's CustomToolBar, eight SettingItem views, four
 * SlideButton views and one TextView. The subclass constructor sets each field once, and the field
 * never changes after that. The 0 passed to the parent constructor means the binding observes no
 * fields. The static inflate and bind methods obtain the binding either by inflating the layout or
 * by attaching to a view that already exists.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.app.widget.CustomToolBar;
import com.lordarix.xingju.ui.view.SettingItem;
import com.lordarix.xingju.ui.view.SlideButton;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final SettingItem accountItem;

  @NonNull
  public final SettingItem aboutItem;

  @NonNull
  public final SettingItem feedbackItem;

  @NonNull
  public final SettingItem privacyItem;

  @NonNull
  public final SettingItem cacheItem;

  @NonNull
  public final SettingItem logoutItem;

  @NonNull
  public final SlideButton autoPlaySwitch;

  @NonNull
  public final SettingItem updateItem;

  @NonNull
  public final SlideButton pushSwitch;

  @NonNull
  public final SlideButton vibrateSwitch;

  @NonNull
  public final SlideButton soundSwitch;

  @NonNull
  public final SettingItem languageItem;

  @NonNull
  public final TextView versionText;

  /**
   * The parameter order differs from the field order, so the subclass must pass the views by
   * position in the order listed here.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root,
      CustomToolBar toolBar, SettingItem accountItem, SettingItem cacheItem, SettingItem feedbackItem,
      SettingItem aboutItem, SettingItem privacyItem, SettingItem languageItem, SettingItem updateItem,
      SettingItem logoutItem, SlideButton pushSwitch, SlideButton soundSwitch, SlideButton vibrateSwitch,
      SlideButton autoPlaySwitch, TextView versionText) {
    // 0 local field slots: nothing in this binding is observed.
    super(_bindingComponent, _root, 0);
    this.toolBar = toolBar;
    this.accountItem = accountItem;
    this.cacheItem = cacheItem;
    this.feedbackItem = feedbackItem;
    this.aboutItem = aboutItem;
    this.privacyItem = privacyItem;
    this.languageItem = languageItem;
    this.updateItem = updateItem;
    this.logoutItem = logoutItem;
    this.pushSwitch = pushSwitch;
    this.soundSwitch = soundSwitch;
    this.vibrateSwitch = vibrateSwitch;
    this.autoPlaySwitch = autoPlaySwitch;
    this.versionText = versionText;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the resulting tree is not attached to anything.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root as part of inflation.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from activity_setting; no inflation takes place.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return (ActivitySettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}
