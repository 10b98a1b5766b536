/*
 * Abstract binding for the hot list layout. It exposes three views: a PageRefreshLayout, a
 * RecyclerView, and the root ConstraintLayout. It also declares an updateUi hook that subclasses
 * must implement. The static inflate and bind methods resolve a concrete binding for a single
 * layout id through the default DataBindingComponent.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class FragmentTheaterHotBinding extends ViewDataBinding {

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentTheaterHotBinding(Object _bindingComponent, View _root,
      PageRefreshLayout refreshLayout, RecyclerView recyclerView, ConstraintLayout rootLayout) {
    // 0 observed fields; the subclass registers no LiveData.
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  /**
   * Subclasses decide what updateUi does; it takes no arguments and returns nothing.
   */
  public abstract void updateUi();

  @NonNull
  public static FragmentTheaterHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and casts the result; attachToRoot decides whether the view joins root.
    return (FragmentTheaterHotBinding) ViewDataBinding.inflateInternal(inflater, 2131558651, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheaterHotBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentTheaterHotBinding) ViewDataBinding.inflateInternal(inflater, 2131558651, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTheaterHotBinding bind(@NonNull View view) {
    // Binds an already inflated view, matched by the same layout id.
    return (FragmentTheaterHotBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558651);
  }
}
