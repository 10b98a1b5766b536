/*
 * Declares handles for a list section title layout, a title text and an image, with the model slot
 * for a TabListTitleItemVM and the usual inflate and bind factories using the default binding
 * component. Its constructor takes the root view first and the binding component last, an order
 * the subclass must match when it calls it.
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

import com.lordarix.xingju.theatertab.model.TabListTitleItemVM;

public abstract class ItemTheaterTablistTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the model set through setViewModel; it may be null, in which case the subclass binds a
   * null title.
   */
  @Bindable
  public TabListTitleItemVM mViewModel;

  public ItemTheaterTablistTitleBinding(View _root, ImageView imageView, TextView titleView,
      Object _bindingComponent) {
    // Zero local fields are observed, so the base class never tracks model properties for this
    // layout.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable TabListTitleItemVM viewModel);

  @NonNull
  public static ItemTheaterTablistTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares its layout id with the other two factories; attachToRoot controls whether the new
    // view is added to root.
    return (ItemTheaterTablistTitleBinding)ViewDataBinding.inflateInternal(inflater, 2131558712, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemTheaterTablistTitleBinding)ViewDataBinding.inflateInternal(inflater, 2131558712, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given view is expected to be the root of a view inflated from this layout.
   */
  public static ItemTheaterTablistTitleBinding bind(@NonNull View view) {
    return (ItemTheaterTablistTitleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, 2131558712);
  }
}
