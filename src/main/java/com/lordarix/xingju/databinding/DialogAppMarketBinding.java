/*
 * Declares typed fields for a dialog layout with an icon, title, content text and divider. The
 * static entry points inflate or bind that layout through the default binding component.
 * DialogAppMarketBindingImpl supplies the views to the constructor and handles rebinding.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAppMarketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final View divider;

  public DialogAppMarketBinding(Object _bindingComponent, View _root,
      AppCompatImageView iconView, TextView titleView, TextView contentView, View divider) {
    // The 0 is the count of observed fields, so nothing in this layout is tracked for changes.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.divider = divider;
  }

  @NonNull
  public static DialogAppMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root still supplies layout params for the
    // inflated tree.
    return ViewDataBinding.<DialogAppMarketBinding>inflateInternal(inflater, 2131558521, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogAppMarketBinding>inflateInternal(inflater, 2131558521, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAppMarketBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (DialogAppMarketBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558521);
  }
}
