/*
 * Declares the binding for a list item with a cover image and a title text. It also holds a
 * bindable CollectMoreItemVM and has the static factories that inflate the layout or bind an
 * existing view of it.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.CollectMoreItemVM;

public abstract class LayoutFragmentCollectBookMoreItemBinding extends ViewDataBinding {
  /**
   * Only the abstract setItem is declared here; how the field is filled and how the views are
   * refreshed is left to the subclass.
   */
  @Bindable
  public CollectMoreItemVM item;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come first and the binding component last, which is forwarded to super with zero
   * observable slots.
   */
  public LayoutFragmentCollectBookMoreItemBinding(View _root, ImageView ivCover, TextView tvTitle,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable CollectMoreItemVM item);

  @NonNull
  public static LayoutFragmentCollectBookMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentCollectBookMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFragmentCollectBookMoreItemBinding>inflateInternal(inflater, 2131558732, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFragmentCollectBookMoreItemBinding bind(@NonNull View view) {
    return (LayoutFragmentCollectBookMoreItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558732);
  }
}
