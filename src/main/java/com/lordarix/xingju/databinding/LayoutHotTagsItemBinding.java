/*
 * Gives a data-binding entry point for the hot tags item layout, which declares no variables, so
 * the class holds no fields beyond its base. The static inflate and bind methods hand the layout
 * resource and the default binding component to ViewDataBinding, which creates the concrete
 * subclass.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public abstract class LayoutHotTagsItemBinding extends ViewDataBinding {

  public LayoutHotTagsItemBinding(Object _bindingComponent, View _root) {
    // 0 observable fields are tracked.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only when root is non-null.
    return ViewDataBinding.<LayoutHotTagsItemBinding>inflateInternal(inflater, R.layout.layout_hot_tags_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout params.
    return ViewDataBinding.<LayoutHotTagsItemBinding>inflateInternal(inflater, R.layout.layout_hot_tags_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutHotTagsItemBinding bind(@NonNull View view) {
    // The view must be the root of layout_hot_tags_item for the cast to hold.
    return (LayoutHotTagsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_hot_tags_item);
  }
}
