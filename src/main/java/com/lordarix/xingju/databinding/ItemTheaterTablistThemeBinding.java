/*
 * Declares the typed view handles and the view-model slot for the theme item layout, along with
 * static factories that inflate or bind that layout through the default binding component. A
 * caller gets an instance from inflate or bind and then calls setViewModel. The concrete subclass
 * maps the layout's views into these fields and copies model values into them.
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

import com.lordarix.xingju.theatertab.model.TabListThemeVM;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;

public abstract class ItemTheaterTablistThemeBinding extends ViewDataBinding {
  @NonNull
  public final TextView descView;

  @NonNull
  public final DirectionPreferenceRecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the last model passed to setViewModel, which may be null; the subclass reads it each
   * time a binding pass runs.
   */
  @Bindable
  public TabListThemeVM mViewModel;

  /**
   * Stores views the subclass has already located; the trailing 0 tells the base class that no
   * observable fields are tracked.
   */
  public ItemTheaterTablistThemeBinding(Object _bindingComponent, View _root,
      DirectionPreferenceRecyclerView recyclerView, TextView descView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.descView = descView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable TabListThemeVM viewModel);

  @NonNull
  public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same layout id as the other two factories; when attachToRoot is false, root only
    // supplies layout params.
    return (ItemTheaterTablistThemeBinding)ViewDataBinding.inflateInternal(inflater, 2131558710, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemTheaterTablistThemeBinding)ViewDataBinding.inflateInternal(inflater, 2131558710, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from this same layout, because the binding is resolved by that
   * layout's id.
   */
  public static ItemTheaterTablistThemeBinding bind(@NonNull View view) {
    return (ItemTheaterTablistThemeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, 2131558710);
  }
}
