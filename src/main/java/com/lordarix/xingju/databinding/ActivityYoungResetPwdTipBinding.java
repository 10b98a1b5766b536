/*
 * Base binding for the activity_young_reset_pwd_tip layout that holds its toolbar and tip text and
 * offers the standard inflate and bind entry points. Each entry point goes through
 * DataBindingUtil's default component, and the concrete instance comes from the framework's lookup
 * by layout id.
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

import com.lordarix.xingju.app.widget.CustomToolBar;

public abstract class ActivityYoungResetPwdTipBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final TextView tipText;

  public ActivityYoungResetPwdTipBinding(Object _bindingComponent, View _root,
      CustomToolBar toolBar, TextView tipText) {
    // The 0 is the number of observable fields this binding watches; the layout has none.
    super(_bindingComponent, _root, 0);
    this.toolBar = toolBar;
    this.tipText = tipText;
  }

  @NonNull
  public static ActivityYoungResetPwdTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityYoungResetPwdTipBinding>inflateInternal(inflater, com.lordarix.xingju.R.layout.activity_young_reset_pwd_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungResetPwdTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityYoungResetPwdTipBinding>inflateInternal(inflater, com.lordarix.xingju.R.layout.activity_young_reset_pwd_tip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungResetPwdTipBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the cast assumes the framework maps that
    // layout id to this class.
    return (ActivityYoungResetPwdTipBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.lordarix.xingju.R.layout.activity_young_reset_pwd_tip);
  }
}
