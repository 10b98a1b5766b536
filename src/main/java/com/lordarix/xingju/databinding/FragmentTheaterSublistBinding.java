/*
 * Abstract binding for the theater sub-list layout. It exposes a container, an edge layout, a
 * recycler view, a refresh layout and an empty-state container. It also holds a bindable view
 * model that a subclass sets through setViewModel. The static inflate and bind methods resolve a
 * concrete binding for one layout id through the default DataBindingComponent.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordarix.xingju.theatertab.model.TheaterSubListPageVM;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;
import com.lordarix.xingju.ui.view.EdgeTransLayout;

public abstract class FragmentTheaterSublistBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final EdgeTransLayout edgeTransLayout;

  @NonNull
  public final DirectionPreferenceRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Separate from containerLayout; both are FrameLayouts passed in by the subclass.
   */
  @NonNull
  public final FrameLayout emptyContainer;

  @Bindable
  public TheaterSubListPageVM mViewModel;

  public FragmentTheaterSublistBinding(Object _bindingComponent, View _root,
      FrameLayout containerLayout, EdgeTransLayout edgeTransLayout,
      DirectionPreferenceRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      FrameLayout emptyContainer) {
    // Reserves 1 observed field slot for the subclass to register LiveData with.
    super(_bindingComponent, _root, 1);
    this.containerLayout = containerLayout;
    this.edgeTransLayout = edgeTransLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyContainer = emptyContainer;
  }

  /**
   * Subclasses store the model, which may be null, and schedule the views that depend on it.
   */
  public abstract void setViewModel(@Nullable TheaterSubListPageVM viewModel);

  @NonNull
  public static FragmentTheaterSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and casts the result; attachToRoot decides whether the view joins root.
    return (FragmentTheaterSublistBinding) ViewDataBinding.inflateInternal(inflater, 2131558653, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheaterSublistBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentTheaterSublistBinding) ViewDataBinding.inflateInternal(inflater, 2131558653, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTheaterSublistBinding bind(@NonNull View view) {
    // Binds an already inflated view, matched by the same layout id as inflate.
    return (FragmentTheaterSublistBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558653);
  }
}
