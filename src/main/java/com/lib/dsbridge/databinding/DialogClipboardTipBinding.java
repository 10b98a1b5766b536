/*
 * Abstract data-binding type for the dialog_clipboard_tip layout, and it exposes no view fields.
 * All three static helpers create instances through ViewDataBinding using the default binding
 * component. Both inflate overloads inflate that layout, and bind wraps a root view that is
 * already inflated.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.R;

public abstract class DialogClipboardTipBinding extends ViewDataBinding {
  public DialogClipboardTipBinding(Object _bindingComponent, View _root) {
    // The 0 tells ViewDataBinding that this binding has no observable local fields to track.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogClipboardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogClipboardTipBinding>inflateInternal(inflater, R.layout.dialog_clipboard_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClipboardTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return ViewDataBinding.<DialogClipboardTipBinding>inflateInternal(inflater, R.layout.dialog_clipboard_tip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogClipboardTipBinding bind(@NonNull View view) {
    // Uses the layout id to pick the binding for an already inflated view and casts it to this
    // type.
    return (DialogClipboardTipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_clipboard_tip);
  }
}
