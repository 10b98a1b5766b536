/*
 * Declares the binding type for the item_collection_all_ranklist layout. It exposes the five bound
 * child views, holds the AllRankListCollectionItemVM and requires subclasses to supply
 * setViewModel. The static inflate and bind methods create an instance or attach one through
 * DataBindingUtil's default component. The constructor only stores the views it is given, which
 * the implementation takes from its mapped view array.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.theatertab.model.AllRankListCollectionItemVM;

public abstract class ItemCollectionAllRanklistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat countContainer;

  @NonNull
  public final ImageView rankBgView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView rankNumView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public AllRankListCollectionItemVM mViewModel;

  public ItemCollectionAllRanklistBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat countContainer, ImageView rankBgView,
      ImageView coverView, TextView rankNumView, TextView titleView) {
    // Zero observable local fields: nothing in this layout is watched, so the views change only
    // when a view model is set or bindings are invalidated.
    super(_bindingComponent, _root, 0);
    this.countContainer = countContainer;
    this.rankBgView = rankBgView;
    this.coverView = coverView;
    this.rankNumView = rankNumView;
    this.titleView = titleView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind instead of updating
   * the views at once.
   */
  public abstract void setViewModel(@Nullable AllRankListCollectionItemVM viewModel);

  @NonNull
  public static ItemCollectionAllRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCollectionAllRanklistBinding>inflateInternal(inflater, R.layout.item_collection_all_ranklist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionAllRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionAllRanklistBinding>inflateInternal(inflater, R.layout.item_collection_all_ranklist, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemCollectionAllRanklistBinding bind(@NonNull View view) {
    return (ItemCollectionAllRanklistBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_all_ranklist);
  }
}
