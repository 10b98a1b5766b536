/*
 * Declares the views of a normal sign-in task item as a ViewDataBinding: a content
 * ConstraintLayout, left and right icons, and a title and a reward text. The layout has no
 * bindable variables, so callers fill the views directly. The static helpers inflate the layout or
 * bind an existing view, and return the concrete subclass.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public abstract class ItemDialogSignInTaskNormalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView rewardText;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemDialogSignInTaskNormalBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      AppCompatTextView titleText, AppCompatTextView rewardText) {
    // With 0 local fields there is nothing observable, so the binding never triggers a rebind on
    // its own.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.rewardText = rewardText;
  }

  @NonNull
  public static ItemDialogSignInTaskNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is attached to root; root still supplies layout
    // params when it is false.
    return ViewDataBinding.<ItemDialogSignInTaskNormalBinding>inflateInternal(inflater, R.layout.item_dialog_sign_in_task_normal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogSignInTaskNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so layout params from a container are not applied until the caller
    // attaches it.
    return ViewDataBinding.<ItemDialogSignInTaskNormalBinding>inflateInternal(inflater, R.layout.item_dialog_sign_in_task_normal, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogSignInTaskNormalBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemDialogSignInTaskNormalBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog_sign_in_task_normal);
  }
}
