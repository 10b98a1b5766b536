/*
 * Declares the root layout, the tag image, two text views and the bindable CollectionListItemVM of
 * the collection item. It also provides inflate and bind helpers on
 * layout_fragment_collection_item that use the default binding component. The constructor keeps
 * each view as a public final field, and the subclass supplies setItem and the view updates.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.TagImageView;

import app.viewmodel.CollectionListItemVM;

public abstract class LayoutFragmentCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView authorView;

  @Bindable
  public CollectionListItemVM mItem;

  /**
   * The argument order must follow the subclass casts: slot 0 is rootLayout, slot 1 is tagImage,
   * slot 3 is nameView and slot 2 is authorView.
   */
  public LayoutFragmentCollectionItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TagImageView tagImage, TextView nameView,
      TextView authorView) {
    // The 0 means no observable fields, so changes inside the item are never watched.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tagImage = tagImage;
    this.nameView = nameView;
    this.authorView = authorView;
  }

  public abstract void setItem(@Nullable CollectionListItemVM item);

  @NonNull
  public static LayoutFragmentCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFragmentCollectionItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collection_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the XML root are not applied. The three-argument form
    // accepts a parent.
    return ViewDataBinding.<LayoutFragmentCollectionItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collection_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFragmentCollectionItemBinding bind(@NonNull View view) {
    return (LayoutFragmentCollectionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_collection_item);
  }
}
