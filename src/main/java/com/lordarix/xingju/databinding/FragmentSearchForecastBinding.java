/*
 * Declares the binding for a fragment layout whose only exposed view is a RecyclerView. Both
 * inflate overloads and bind use the same layout id and the default component, and the registered
 * binding class passes the view in.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchForecastBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public FragmentSearchForecastBinding(Object _bindingComponent, View _root,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    // 0 registers no observable local fields with the base class.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root for layout params and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentSearchForecastBinding>inflateInternal(inflater, 2131558639, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSearchForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned view.
    return ViewDataBinding.<FragmentSearchForecastBinding>inflateInternal(inflater, 2131558639, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view already inflated from this layout.
   */
  public static FragmentSearchForecastBinding bind(@NonNull View view) {
    return (FragmentSearchForecastBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558639);
  }
}
