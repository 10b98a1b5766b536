/*
 * Abstract data-binding type for the dialog_permisstion layout. It exposes the title, tip, cancel
 * and OK text views as final fields, which are assigned once in the constructor. The static
 * inflate and bind helpers create instances through ViewDataBinding using the default binding
 * component. A subclass supplies the four views from its own mapping of the inflated hierarchy.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.R;

public abstract class DialogPermisstionBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matters: the Impl passes its cancel, OK, tip and title slots in exactly this
   * sequence.
   */
  public DialogPermisstionBinding(Object _bindingComponent, View _root, TextView tvCancel,
      TextView tvOk, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPermisstionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPermisstionBinding>inflateInternal(inflater, R.layout.dialog_permisstion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermisstionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogPermisstionBinding>inflateInternal(inflater, R.layout.dialog_permisstion, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPermisstionBinding bind(@NonNull View view) {
    // Uses the layout id to pick the binding for an already inflated view and casts it to this
    // type.
    return (DialogPermisstionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_permisstion);
  }
}
