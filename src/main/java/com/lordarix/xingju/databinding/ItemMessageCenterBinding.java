/*
 * Declares the item_message_center layout binding: four child views, the bindable MessageItemVM,
 * the abstract setItem and factory methods that use the default DataBindingComponent.
 * ItemMessageCenterBindingImpl maps the views and writes item data into them.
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

import com.lordarix.xingju.R;
import com.lordarix.xingju.data.response.MessageItemVM;

public abstract class ItemMessageCenterBinding extends ViewDataBinding {
  /**
   * Its visibility follows the item's unread state in ItemMessageCenterBindingImpl.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView createdAtText;

  @NonNull
  public final TextView contentText;

  /**
   * Read by executeBindings; change it through setItem so that a rebind is requested.
   */
  @Bindable
  public MessageItemVM mItem;

  public ItemMessageCenterBinding(Object _bindingComponent, View _root,
      View divider, TextView titleText, TextView createdAtText, TextView contentText) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.titleText = titleText;
    this.createdAtText = createdAtText;
    this.contentText = contentText;
  }

  /**
   * The implementation stores the item, marks it dirty and notifies property id 16.
   */
  public abstract void setItem(@Nullable MessageItemVM item);

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemMessageCenterBinding>inflateInternal(inflater, R.layout.item_message_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMessageCenterBinding>inflateInternal(inflater, R.layout.item_message_center, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageCenterBinding bind(@NonNull View view) {
    return (ItemMessageCenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_message_center);
  }
}
