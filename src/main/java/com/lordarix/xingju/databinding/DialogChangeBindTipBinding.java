/*
 * Declares typed fields for a dialog with a title, content text and divider. Static methods either
 * inflate a view tree from a fixed layout resource or bind an existing one, both through the
 * default binding component. DialogChangeBindTipBindingImpl passes the views to the constructor.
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

public abstract class DialogChangeBindTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final View divider;

  public DialogChangeBindTipBinding(Object _bindingComponent, View _root,
      TextView titleView, TextView contentView, View divider) {
    // No observed fields are declared for this layout.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.contentView = contentView;
    this.divider = divider;
  }

  @NonNull
  public static DialogChangeBindTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root still supplies layout params for the
    // inflated tree.
    return ViewDataBinding.<DialogChangeBindTipBinding>inflateInternal(inflater, 2131558524, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeBindTipBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogChangeBindTipBinding>inflateInternal(inflater, 2131558524, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChangeBindTipBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (DialogChangeBindTipBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558524);
  }
}
