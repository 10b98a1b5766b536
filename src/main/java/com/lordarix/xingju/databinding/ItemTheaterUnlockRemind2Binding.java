/*
 * Gives typed access to a layout's root ConstraintLayout and its TagImageView, with static
 * factories that inflate or bind that layout through the default binding component. Unlike the
 * other item bindings, it declares no model variable or setViewModel, so callers work with the two
 * views directly.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.view.TagImageView;

public abstract class ItemTheaterUnlockRemind2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TagImageView tagImageView;

  /**
   * The 0 passed to the base class means no observable fields are tracked.
   */
  public ItemTheaterUnlockRemind2Binding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TagImageView tagImageView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tagImageView = tagImageView;
  }

  @NonNull
  public static ItemTheaterUnlockRemind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated view.
    return (ItemTheaterUnlockRemind2Binding)ViewDataBinding.inflateInternal(inflater, 2131558714, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterUnlockRemind2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and does not attach it.
    return (ItemTheaterUnlockRemind2Binding)ViewDataBinding.inflateInternal(inflater, 2131558714, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this same layout, since the binding is resolved by its layout id.
   */
  public static ItemTheaterUnlockRemind2Binding bind(@NonNull View view) {
    return (ItemTheaterUnlockRemind2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, 2131558714);
  }
}
