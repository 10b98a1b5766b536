/*
 * Declares a binding with four child views and one bindable String, filter, and gives bind and
 * inflate entry points that all pass the same layout id and the default component to
 * ViewDataBinding. Setting filter is left to the concrete subclass through setFilter. Unlike the
 * other bindings here, this layout has a variable that expressions can read.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogTheaterSubTabFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @Bindable
  public String filter;

  public DialogTheaterSubTabFilterBinding(Object _bindingComponent, View _root,
      ImageView icon, RecyclerView recyclerView, TextView titleText,
      TextView confirmText) {
    // The 0 means no observable fields are tracked, so a new filter takes effect only through
    // setFilter.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.confirmText = confirmText;
  }

  /**
   * null is allowed, as the annotation marks.
   */
  public abstract void setFilter(@Nullable String filter);

  public static DialogTheaterSubTabFilterBinding bind(@NonNull View view) {
    // The layout id picks the generated implementation, and the result is cast to this type.
    return (DialogTheaterSubTabFilterBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558586);
  }

  @NonNull
  public static DialogTheaterSubTabFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogTheaterSubTabFilterBinding)ViewDataBinding.inflateInternal(inflater, 2131558586, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTheaterSubTabFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with no parent and no attaching.
    return (DialogTheaterSubTabFilterBinding)ViewDataBinding.inflateInternal(inflater, 2131558586, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
