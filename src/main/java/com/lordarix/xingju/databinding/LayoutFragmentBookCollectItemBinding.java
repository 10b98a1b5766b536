/*
 * Declares the binding for a book collection list item: four view references, a bindable
 * BookCollectListItemVM, and static factories to inflate the layout or bind an existing view of
 * it. Subclasses implement setItem to store the item and refresh the views.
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

public abstract class LayoutFragmentBookCollectItemBinding extends ViewDataBinding {
  /**
   * Read by the subclass during executeBindings; set it through setItem, since assigning the field
   * alone marks nothing dirty.
   */
  @Bindable
  public BookCollectListItemVM item;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Zero observable slots: the item's values are read once per pass and their changes are not
   * observed.
   */
  public LayoutFragmentBookCollectItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView ivCover, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setItem(@Nullable BookCollectListItemVM item);

  @NonNull
  public static LayoutFragmentBookCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentBookCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFragmentBookCollectItemBinding>inflateInternal(inflater, 2131558731, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFragmentBookCollectItemBinding bind(@NonNull View view) {
    return (LayoutFragmentBookCollectItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558731);
  }
}
