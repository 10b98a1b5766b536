/*
 * Declares the view handles and model slot for the theater card shown inside a theme row, with
 * static factories that inflate or bind that layout using the default binding component. A caller
 * obtains an instance from one of the factories and passes a TabListNormalTheaterItemVM to
 * setViewModel. The generated subclass maps the layout's views into these fields and pushes model
 * values into them.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.theatertab.model.TabListNormalTheaterItemVM;
import com.lordarix.xingju.ui.view.TagImageView;

public abstract class ItemTheaterTablistThemeTheaterBinding extends ViewDataBinding {
  @NonNull
  public final TagImageView tagImageView;

  @NonNull
  public final TextView numLabelView;

  @NonNull
  public final TextView titleView;

  /**
   * Last model given to setViewModel, which may be null; the subclass reads it during a binding
   * pass.
   */
  @Bindable
  public TabListNormalTheaterItemVM mViewModel;

  public ItemTheaterTablistThemeTheaterBinding(Object _bindingComponent, View _root,
      TagImageView tagImageView, TextView numLabelView, TextView titleView) {
    // Passes 0 as the count of observed local fields, so no model field is watched for changes.
    super(_bindingComponent, _root, 0);
    this.tagImageView = tagImageView;
    this.numLabelView = numLabelView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable TabListNormalTheaterItemVM viewModel);

  @NonNull
  public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to resolve the inflated view's layout params.
    return (ItemTheaterTablistThemeTheaterBinding)ViewDataBinding.inflateInternal(inflater, 2131558711,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout params from XML are not applied.
    return (ItemTheaterTablistThemeTheaterBinding)ViewDataBinding.inflateInternal(inflater, 2131558711,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should come from this same layout, since the binding is resolved by that layout's id.
   */
  public static ItemTheaterTablistThemeTheaterBinding bind(@NonNull View view) {
    return (ItemTheaterTablistThemeTheaterBinding)ViewDataBinding.bind(
        DataBindingUtil.getDefaultComponent(), view, 2131558711);
  }
}
