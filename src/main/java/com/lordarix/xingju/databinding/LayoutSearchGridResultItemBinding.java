/*
 * Declares the view fields of a data-binding item layout, leaving construction to the data binding
 * runtime, which the inflate and bind factories call with the default binding component and this
 * layout's resource, and which creates the concrete subclass and passes it the views.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.view.TagImageView;

public abstract class LayoutSearchGridResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TagImageView tagImageView;

  @NonNull
  public final TextView titleView;

  public LayoutSearchGridResultItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootView, TagImageView tagImageView, TextView titleView) {
    // The 0 tells ViewDataBinding that this layout observes no fields.
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.tagImageView = tagImageView;
    this.titleView = titleView;
  }

  @NonNull
  public static LayoutSearchGridResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and never attaches the result.
    return ViewDataBinding.<LayoutSearchGridResultItemBinding>inflateInternal(inflater, 2131558772, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchGridResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutSearchGridResultItemBinding>inflateInternal(inflater, 2131558772, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSearchGridResultItemBinding bind(@NonNull View view) {
    // The runtime returns a binding for the given layout resource; the cast assumes it is this
    // type.
    return (LayoutSearchGridResultItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558772);
  }
}
