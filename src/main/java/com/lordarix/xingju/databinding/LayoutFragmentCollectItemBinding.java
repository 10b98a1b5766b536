/*
 * Declares the six views and the bindable CollectListItemVM of the collection list row. It also
 * provides inflate and bind helpers that tie the binding to layout_fragment_collect_item through
 * the default binding component. The constructor stores each view as a public final field, and the
 * subclass supplies setItem and the view updates.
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

import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.TagImageView;

import app.viewmodel.CollectListItemVM;

public abstract class LayoutFragmentCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView summaryView;

  @Bindable
  public CollectListItemVM mItem;

  /**
   * The parameter order must match the subclass casts, which pass slots 5, 0, 1, 3, 4 and 2 of its
   * bindings array in that order.
   */
  public LayoutFragmentCollectItemBinding(Object _bindingComponent, View _root,
      ImageView coverImage, ConstraintLayout rootLayout,
      TagImageView tagImage, TextView nameView, TextView authorView, TextView summaryView) {
    // The 0 means no observable fields, so nothing inside the item is watched.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.tagImage = tagImage;
    this.nameView = nameView;
    this.authorView = authorView;
    this.summaryView = summaryView;
  }

  public abstract void setItem(@Nullable CollectListItemVM item);

  @NonNull
  public static LayoutFragmentCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFragmentCollectItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the XML root are not applied. Use the three-argument
    // form when a parent exists.
    return ViewDataBinding.<LayoutFragmentCollectItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFragmentCollectItemBinding bind(@NonNull View view) {
    return (LayoutFragmentCollectItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_collect_item);
  }
}
