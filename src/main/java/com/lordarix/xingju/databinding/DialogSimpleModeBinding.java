/*
 * Declares the three child views of this layout that callers can reach, and gives static ways to
 * get the binding. bind wraps a view that is already inflated, and the two inflate overloads build
 * a new view tree. All of them go through ViewDataBinding with the same layout id and the default
 * component, so the concrete subclass can fill these final fields.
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

public abstract class DialogSimpleModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  public DialogSimpleModeBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView titleText, TextView contentText) {
    // The 0 means no observable fields are tracked, so views change only through an explicit
    // rebind.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public static DialogSimpleModeBinding bind(@NonNull View view) {
    // The layout id decides which generated implementation is built around the view. The cast
    // assumes it is a subclass of this type.
    return (DialogSimpleModeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558581);
  }

  @NonNull
  public static DialogSimpleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogSimpleModeBinding)ViewDataBinding.inflateInternal(inflater, 2131558581, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSimpleModeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with no parent and no attaching. Because there
    // is no parent, no parent-derived layout params are applied to the new root.
    return (DialogSimpleModeBinding)ViewDataBinding.inflateInternal(inflater, 2131558581, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
