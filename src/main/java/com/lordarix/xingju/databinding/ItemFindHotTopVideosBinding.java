/*
 * Declares the views of a hot top-video item and its bindable HotListItemVM. The views are a cover
 * image, a badge image, and a title and a subtitle text. Callers assign the item with setItem, or
 * by variable id, and the subclass pushes its text, badge visibility and exposure helper into the
 * views. The static helpers inflate the layout or bind an existing view.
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

import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.R;
import com.lordarix.xingju.data.vm.HotListItemVM;

public abstract class ItemFindHotTopVideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final UIImageView coverImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Read only during the binding pass; change it with setItem so that a rebind is scheduled.
   */
  @Bindable
  public HotListItemVM mItem;

  public ItemFindHotTopVideosBinding(Object _bindingComponent, View _root,
      UIImageView coverImage, TextView subtitleText, TextView titleText, ImageView badgeImage) {
    // 0 local fields: changes inside the item are not observed, so only a new setItem call
    // refreshes the views.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
  }

  /**
   * A null item is allowed; it clears the texts and hides the badge on the next pass.
   */
  public abstract void setItem(@Nullable HotListItemVM item);

  @NonNull
  public static ItemFindHotTopVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFindHotTopVideosBinding>inflateInternal(inflater, R.layout.item_find_hot_top_videos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindHotTopVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view has no parent, so no container layout params apply until it is attached.
    return ViewDataBinding.<ItemFindHotTopVideosBinding>inflateInternal(inflater, R.layout.item_find_hot_top_videos, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFindHotTopVideosBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemFindHotTopVideosBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_find_hot_top_videos);
  }
}
