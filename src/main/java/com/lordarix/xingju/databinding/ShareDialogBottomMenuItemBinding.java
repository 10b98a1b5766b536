/*
 * Declares the view holder for one entry of the share dialog's bottom menu. It exposes the icon
 * view and the bound ShareBottomItem, and offers static factories that inflate this layout or
 * attach to an existing view through the default binding component. A subclass fills in how the
 * item reaches the views.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

import app.share.ShareBottomItem;

public abstract class ShareDialogBottomMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  /**
   * No setter is declared here. Callers set the item through setVariable on the concrete binding.
   */
  @Bindable
  public ShareBottomItem mItem;

  public ShareDialogBottomMenuItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon) {
    // The 0 means no observable slots, so changes inside the item are not watched and only a new
    // item triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
  }

  @NonNull
  public static ShareDialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ShareDialogBottomMenuItemBinding>inflateInternal(inflater, R.layout.share_dialog_bottom_menu_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ShareDialogBottomMenuItemBinding>inflateInternal(inflater, R.layout.share_dialog_bottom_menu_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ShareDialogBottomMenuItemBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that already holds this layout rather than
    // inflating one.
    return (ShareDialogBottomMenuItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_dialog_bottom_menu_item);
  }
}
