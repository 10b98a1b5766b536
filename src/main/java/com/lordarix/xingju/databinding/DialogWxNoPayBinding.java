/*
 * Declares a binding that holds a close button image and a message text view and has no bindable
 * variables. Its static helpers inflate or bind the view tree for one fixed layout resource
 * through the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWxNoPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView message;

  public DialogWxNoPayBinding(Object _bindingComponent, View _root,
      ImageView closeButton, TextView message) {
    // Zero observed fields, so no LiveData is tracked.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.message = message;
  }

  @NonNull
  public static DialogWxNoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogWxNoPayBinding>inflateInternal(inflater, 2131558607, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWxNoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogWxNoPayBinding>inflateInternal(inflater, 2131558607, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWxNoPayBinding bind(@NonNull View view) {
    // The cast only succeeds for a view inflated from this same layout resource.
    return (DialogWxNoPayBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558607);
  }
}
