/*
 * Typed view holder for a layout with a RecyclerView and a CustomToolBar held as public final
 * fields. The static factories inflate that layout or attach to a view already inflated from it
 * through ViewDataBinding, using the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.app.widget.CustomToolBar;

public abstract class ActivitySpeedSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomToolBar toolbar;

  public ActivitySpeedSettingBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, CustomToolBar toolbar) {
    // The 0 means the base class registers no observed objects for this binding.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySpeedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only sizes the new views and the tree is not added to it.
    return ViewDataBinding.<ActivitySpeedSettingBinding>inflateInternal(inflater, 2131558470, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpeedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree is not attached anywhere.
    return ViewDataBinding.<ActivitySpeedSettingBinding>inflateInternal(inflater, 2131558470, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySpeedSettingBinding bind(@NonNull View view) {
    // Expects a view inflated from the same layout id.
    return (ActivitySpeedSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558470);
  }
}
