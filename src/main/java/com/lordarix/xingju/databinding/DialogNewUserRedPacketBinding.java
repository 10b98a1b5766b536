/*
 * Holds two ConstraintLayout Groups, three images and three text views for the new-user red packet
 * dialog, with the usual inflate and bind factories. The dialog's unopened and opened states are
 * the two Group fields. A caller switches states by setting visibility on each group instead of on
 * every view. The constructor only stores the references, and no observed fields exist.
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
 * Binding for the new-user red packet dialog, closed and opened.
 */
public abstract class DialogNewUserRedPacketBinding extends ViewDataBinding {

  /**
   * A visibility set on this group applies to every view it references. layoutOpened works the
   * same way, and nothing in this class stops both from showing at once.
   */
  @NonNull
  public final Group layoutUnopened;

  @NonNull
  public final Group layoutOpened;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOpenRedPacket;

  @NonNull
  public final ImageView ivToTheater;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvWithdrawDesc;

  @NonNull
  public final TextView tvDesc;

  /**
   * Two Groups and three ImageViews come first by position; passing them in another order compiles
   * but swaps which views each field controls.
   */
  public DialogNewUserRedPacketBinding(Object _bindingComponent,
      View _root,
      Group layoutUnopened,
      Group layoutOpened,
      ImageView ivClose,
      ImageView ivOpenRedPacket,
      ImageView ivToTheater,
      TextView tvCash,
      TextView tvWithdrawDesc,
      TextView tvDesc) {
    // No observed fields, so the state shown changes only through caller calls.
    super(_bindingComponent, _root, 0);
    this.layoutUnopened = layoutUnopened;
    this.layoutOpened = layoutOpened;
    this.ivClose = ivClose;
    this.ivOpenRedPacket = ivOpenRedPacket;
    this.ivToTheater = ivToTheater;
    this.tvCash = tvCash;
    this.tvWithdrawDesc = tvWithdrawDesc;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static DialogNewUserRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, attachToRoot is ignored and the caller must attach the returned root view.
    return (DialogNewUserRedPacketBinding) ViewDataBinding.inflateInternal(inflater, 2131558564, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewUserRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogNewUserRedPacketBinding) ViewDataBinding.inflateInternal(inflater, 2131558564, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogNewUserRedPacketBinding bind(@NonNull View view) {
    // Must match the id used by the two inflate methods.
    return (DialogNewUserRedPacketBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558564);
  }
}
