/*
 * Declares a data-binding wrapper for an empty-state item layout that holds a message text, an
 * image and a title and has no bindable variables. The 0 passed to the ViewDataBinding constructor
 * means no observable fields are tracked. The static inflate and bind methods delegate to
 * ViewDataBinding with the default DataBindingComponent and this layout's resource id, and return
 * the concrete binding.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StatusLayoutEmptyCommonItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final AppCompatImageView emptyMessageImage;

  @NonNull
  public final AppCompatTextView emptyTitle;

  /**
   * Parameter order differs from field order (image, message, title), and subclasses must pass
   * views in this order.
   */
  public StatusLayoutEmptyCommonItemBinding(View _root, AppCompatImageView emptyMessageImage,
      AppCompatTextView emptyMessage, AppCompatTextView emptyTitle, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.emptyMessage = emptyMessage;
    this.emptyMessageImage = emptyMessageImage;
    this.emptyTitle = emptyTitle;
  }

  @NonNull
  public static StatusLayoutEmptyCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated item is added to root, and root may be null when
    // it is false.
    return ViewDataBinding.<StatusLayoutEmptyCommonItemBinding>inflateInternal(inflater, 2131558922, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusLayoutEmptyCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return ViewDataBinding.<StatusLayoutEmptyCommonItemBinding>inflateInternal(inflater, 2131558922, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StatusLayoutEmptyCommonItemBinding bind(@NonNull View view) {
    return (StatusLayoutEmptyCommonItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558922);
  }
}
