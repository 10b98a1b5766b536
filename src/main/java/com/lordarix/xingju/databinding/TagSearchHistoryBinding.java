/*
 * Declares the data-binding base for a layout holding one TextView, with binding logic left to
 * subclasses such as TagSearchHistoryBindingImpl. The static methods inflate or bind through
 * ViewDataBinding using the default DataBindingComponent.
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

public abstract class TagSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public TagSearchHistoryBinding(Object _bindingComponent, View _root, TextView textView) {
    // The 0 is the number of observable fields the binding watches, so no field-change tracking is
    // set up.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  @NonNull
  public static TagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot is passed through to decide whether the
    // inflated view is added to it.
    return ViewDataBinding.<TagSearchHistoryBinding>inflateInternal(inflater, 2131558934, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<TagSearchHistoryBinding>inflateInternal(inflater, 2131558934, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TagSearchHistoryBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this same layout, whose id is passed so
    // ViewDataBinding.bind can pick the right binding class.
    return (TagSearchHistoryBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558934);
  }
}
