/*
 * Declares the item_mine_likeit layout binding: an avatar image, three text views, the bindable
 * MineLikeitItemVM and factory methods that inflate or bind through the default
 * DataBindingComponent. A subclass supplies setLikeItem and the binding logic.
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

import app.viewmodel.MineLikeitItemVM;

public abstract class ItemMineLikeitBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  /**
   * Set it through setLikeItem rather than assigning it directly.
   */
  @Bindable
  public MineLikeitItemVM mLikeItem;

  public ItemMineLikeitBinding(Object _bindingComponent, View _root,
      UIImageView avatarImage, TextView nameText, TextView timeText, TextView countText) {
    // The 0 reserves no observed-field slots for this binding.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countText = countText;
  }

  public abstract void setLikeItem(@Nullable MineLikeitItemVM likeItem);

  @NonNull
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemMineLikeitBinding>inflateInternal(inflater, R.layout.item_mine_likeit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMineLikeitBinding>inflateInternal(inflater, R.layout.item_mine_likeit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineLikeitBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_mine_likeit.
    return (ItemMineLikeitBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine_likeit);
  }
}
