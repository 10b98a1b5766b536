/*
 * Declares the binding type for the item_collection_collected layout. It exposes the cover image
 * and three text views, holds the CollectionTheaterVm item that fills them and requires subclasses
 * to implement setItem. The static inflate and bind methods create an instance through
 * DataBindingUtil's default component.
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

import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.R;

import app.model.collection.CollectionTheaterVm;

public abstract class ItemCollectionCollectedBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView coverView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView descView;

  @Bindable
  public CollectionTheaterVm mItem;

  public ItemCollectionCollectedBinding(Object _bindingComponent, View _root,
      UIImageView coverView, TextView nameView, TextView tagView,
      TextView descView) {
    // Zero observable local fields, so the views change only when a new item is set or bindings
    // are invalidated.
    super(_bindingComponent, _root, 0);
    this.coverView = coverView;
    this.nameView = nameView;
    this.tagView = tagView;
    this.descView = descView;
  }

  /**
   * The implementation stores the item and schedules a rebind rather than updating the views at
   * once.
   */
  public abstract void setItem(@Nullable CollectionTheaterVm item);

  @NonNull
  public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemCollectionCollectedBinding>inflateInternal(inflater, R.layout.item_collection_collected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionCollectedBinding>inflateInternal(inflater, R.layout.item_collection_collected, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionCollectedBinding bind(@NonNull View view) {
    return (ItemCollectionCollectedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_collected);
  }
}
