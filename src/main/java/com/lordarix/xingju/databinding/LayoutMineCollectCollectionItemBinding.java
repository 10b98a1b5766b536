/*
 * Declares the binding contract for a collection item with a background icon, a tagged cover
 * image, a title and a subtitle in a ConstraintLayout. It has no bindable variable, so the
 * concrete subclass only applies view styling. inflate and bind hand the layout to the data
 * binding library with its default component, and the library returns the subclass instance.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.view.TagImageView;

public abstract class LayoutMineCollectCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bkgIcon;

  @NonNull
  public final TagImageView cover;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The subclass must pass views in this parameter order from its slot array. The count of 0
   * passed to super means no fields are observed.
   */
  public LayoutMineCollectCollectionItemBinding(Object _bindingComponent, View _root,
      ImageView bkgIcon, ConstraintLayout root, TagImageView cover, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, 0);
    this.bkgIcon = bkgIcon;
    this.root = root;
    this.cover = cover;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static LayoutMineCollectCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutMineCollectCollectionItemBinding>inflateInternal(inflater, 2131558749, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineCollectCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutMineCollectCollectionItemBinding>inflateInternal(inflater, 2131558749, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineCollectCollectionItemBinding bind(@NonNull View view) {
    // The view must come from this same layout, since the library picks the binding class by
    // layout and the result is cast.
    return (LayoutMineCollectCollectionItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558749);
  }
}
