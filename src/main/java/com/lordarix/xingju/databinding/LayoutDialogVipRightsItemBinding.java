/*
 * Holds the single icon view of a rights item layout and offers static factories to inflate that
 * layout or bind an existing view of it; no bindable variables are declared.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDialogVipRightsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Takes the binding component last but forwards it first to super, together with zero observable
   * slots.
   */
  public LayoutDialogVipRightsItemBinding(View _root, ImageView ivIcon,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static LayoutDialogVipRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVipRightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutDialogVipRightsItemBinding>inflateInternal(inflater, 2131558728, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDialogVipRightsItemBinding bind(@NonNull View view) {
    return (LayoutDialogVipRightsItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558728);
  }
}
