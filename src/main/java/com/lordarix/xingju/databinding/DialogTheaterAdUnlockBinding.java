/*
 * Declares three child views of this layout, including a ConstraintLayout field named root, and
 * offers bind for an existing view and two inflate overloads for a new one. Each uses
 * ViewDataBinding with the same layout id and the default component, and the concrete subclass
 * fills the fields from mapped slots.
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

public abstract class DialogTheaterAdUnlockBinding extends ViewDataBinding {
  /**
   * In the subclass this is slot 4, a child view. It is not the binding's own root, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView unlockText;

  public DialogTheaterAdUnlockBinding(Object _bindingComponent, View _root,
      ConstraintLayout root, ImageView coverImage, TextView unlockText) {
    // The 0 means no observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.coverImage = coverImage;
    this.unlockText = unlockText;
  }

  public static DialogTheaterAdUnlockBinding bind(@NonNull View view) {
    // The layout id picks the generated implementation, and the result is cast to this type.
    return (DialogTheaterAdUnlockBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558585);
  }

  @NonNull
  public static DialogTheaterAdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogTheaterAdUnlockBinding)ViewDataBinding.inflateInternal(inflater, 2131558585, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTheaterAdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so nothing is attached and no parent-derived layout params are applied.
    return (DialogTheaterAdUnlockBinding)ViewDataBinding.inflateInternal(inflater, 2131558585, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
