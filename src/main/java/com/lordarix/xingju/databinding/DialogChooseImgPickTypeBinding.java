/*
 * Declares typed fields for a three-option dialog with camera, album and cancel text views, with
 * static methods that inflate or bind its layout through the default binding component and no
 * variables or observed fields.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChooseImgPickTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraOption;

  @NonNull
  public final TextView albumOption;

  @NonNull
  public final TextView cancelOption;

  // The generated binding passes the views in the order of their ids: tv_cancel, tv_pick_album, tv_take_photo.
  public DialogChooseImgPickTypeBinding(Object _bindingComponent, View _root,
      TextView cancelOption, TextView albumOption, TextView cameraOption) {
    // Zero observed fields: the three options are plain view references.
    super(_bindingComponent, _root, 0);
    // All three parameters are TextView, so passing them in another order would compile and
    // silently bind the wrong view to each field.
    this.cameraOption = cameraOption;
    this.albumOption = albumOption;
    this.cancelOption = cancelOption;
  }

  @NonNull
  public static DialogChooseImgPickTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root still supplies layout params for the
    // inflated tree.
    return ViewDataBinding.<DialogChooseImgPickTypeBinding>inflateInternal(inflater, 2131558525, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseImgPickTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return ViewDataBinding.<DialogChooseImgPickTypeBinding>inflateInternal(inflater, 2131558525, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChooseImgPickTypeBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (DialogChooseImgPickTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558525);
  }
}
