/*
 * Declares the data-binding handle for the dialog_common_permisstion_reject layout: a title, a
 * tip, cancel and OK texts, a divider view and two Guidelines. Every inflate and bind overload
 * goes through ViewDataBinding with that layout id. The forms without a component pass
 * DataBindingUtil's default component, and a concrete subclass fills in the fields from the
 * inflated tree.
 */
package com.lib.base_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.base_module.R;

public abstract class DialogCommonPermisstionRejectBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endLine;

  /**
   * Typed only as View, so callers get no methods specific to any widget.
   */
  @NonNull
  public final View line;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order fixes which array slot the subclass passes for each field, so the two must
   * be changed together.
   */
  public DialogCommonPermisstionRejectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endLine, View line, Guideline startLine, TextView tvCancel,
      TextView tvOk, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endLine = endLine;
    this.line = line;
    this.startLine = startLine;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonPermisstionRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonPermisstionRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated component overload using the default component, so all
    // inflation shares one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonPermisstionRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. Root and attachToRoot behave as
    // they do in LayoutInflater.
    return ViewDataBinding.<DialogCommonPermisstionRejectBinding>inflateInternal(inflater, R.layout.dialog_common_permisstion_reject, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommonPermisstionRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonPermisstionRejectBinding>inflateInternal(inflater, R.layout.dialog_common_permisstion_reject, null, false, component);
  }

  public static DialogCommonPermisstionRejectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonPermisstionRejectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the binding class is
    // chosen by the layout id.
    return (DialogCommonPermisstionRejectBinding)bind(component, view, R.layout.dialog_common_permisstion_reject);
  }
}
