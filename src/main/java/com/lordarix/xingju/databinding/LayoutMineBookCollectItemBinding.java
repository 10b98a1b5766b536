/*
 * Declares the data-binding contract for a collected-book list item: typed fields for its cover,
 * icon, title, subtitle and container, plus a bindable item view model. The static inflate and
 * bind methods go through the data binding library with its default component. The library returns
 * the concrete subclass for this layout, and that subclass reacts to setItem by refreshing the
 * views.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BookCollectListItemVM;

public abstract class LayoutMineBookCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the last item passed to setItem. It may be null, in which case the subclass pushes null
   * texts and false flags to the views.
   */
  @Bindable
  public BookCollectListItemVM mItem;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Passes 0 observed local fields to the superclass, so changes inside the item are not watched;
   * only a new setItem call refreshes the views.
   */
  public LayoutMineBookCollectItemBinding(View _root, ImageView cover, ImageView icon,
      TextView subtitle, TextView title, ConstraintLayout root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.cover = cover;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.root = root;
  }

  /**
   * The item is nullable, so callers can clear a row by passing null.
   */
  public abstract void setItem(@Nullable BookCollectListItemVM item);

  @NonNull
  public static LayoutMineBookCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutMineBookCollectItemBinding>inflateInternal(inflater, 2131558748, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineBookCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutMineBookCollectItemBinding>inflateInternal(inflater, 2131558748, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineBookCollectItemBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must come from this same layout.
    return (LayoutMineBookCollectItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558748);
  }
}
