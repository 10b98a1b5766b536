/*
 * Gives typed access to the views of the new-user coin dialog: one ConstraintLayout Group, two
 * image views and four text views. It offers the same three factories as the other dialog
 * bindings, each passing one layout id and the default binding component. The constructor only
 * stores the views it is handed, in the order the concrete subclass supplies them.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the new-user coin dialog.
 */
public abstract class DialogCoinNewUserBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Group: a visibility set on it is applied to every view it references, so
   * several views can be hidden or shown with one call.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView tvImproveBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleSuffix;

  public DialogCoinNewUserBinding(Object _bindingComponent,
      View _root,
      Group group,
      ImageView ivClose,
      ImageView icon,
      TextView coinText,
      TextView tvImproveBtn,
      TextView titleText,
      TextView titleSuffix) {
    // No observed fields, so text and visibility change only when callers set them.
    super(_bindingComponent, _root, 0);
    this.group = group;
    this.ivClose = ivClose;
    this.icon = icon;
    this.coinText = coinText;
    this.tvImproveBtn = tvImproveBtn;
    this.titleText = titleText;
    this.titleSuffix = titleSuffix;
  }

  @NonNull
  public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (DialogCoinNewUserBinding) ViewDataBinding.inflateInternal(inflater, 2131558529, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCoinNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent, the root's layout_ attributes are not resolved until
    // a caller adds the view to a parent.
    return (DialogCoinNewUserBinding) ViewDataBinding.inflateInternal(inflater, 2131558529, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogCoinNewUserBinding bind(@NonNull View view) {
    // Must use the same id as both inflate methods so that all three factories describe one
    // layout.
    return (DialogCoinNewUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558529);
  }
}
