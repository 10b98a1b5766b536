/*
 * Declares typed fields for a dialog with a title, close button, text input, RecyclerView and
 * submit button. It also provides static methods that inflate or bind its layout through the
 * default binding component. It holds no bindable variables; DialogBarrageReportBindingImpl passes
 * the views in and applies styling.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBarrageReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatEditText reasonInput;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final TextView submitButton;

  public DialogBarrageReportBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleView, ImageView closeButton, AppCompatEditText reasonInput,
      RecyclerView reasonList, TextView submitButton) {
    // Zero observed fields, so nothing here is tracked for changes.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.closeButton = closeButton;
    this.reasonInput = reasonInput;
    this.reasonList = reasonList;
    this.submitButton = submitButton;
  }

  @NonNull
  public static DialogBarrageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root still supplies layout params for the
    // inflated tree.
    return ViewDataBinding.<DialogBarrageReportBinding>inflateInternal(inflater, 2131558523, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBarrageReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return ViewDataBinding.<DialogBarrageReportBinding>inflateInternal(inflater, 2131558523, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogBarrageReportBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (DialogBarrageReportBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558523);
  }
}
