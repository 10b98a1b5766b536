/*
 * Declares the four child views callers can use in this layout, and offers bind for an existing
 * view and two inflate overloads for a new one. Each uses ViewDataBinding with the same layout id
 * and the default component. The concrete subclass maps slots into these final fields, and there
 * it sets a corner radius on nameText.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTeenagerModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  public DialogTeenagerModelBinding(Object _bindingComponent, View _root,
      ImageView avatar, ImageView badge, TextView nameText, TextView descriptionText) {
    // The 0 means no observable fields are tracked, so views change only through explicit rebinds.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.badge = badge;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
  }

  public static DialogTeenagerModelBinding bind(@NonNull View view) {
    // The layout id picks the generated implementation that wraps the view, and the result is cast
    // to this type.
    return (DialogTeenagerModelBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558584);
  }

  @NonNull
  public static DialogTeenagerModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogTeenagerModelBinding)ViewDataBinding.inflateInternal(inflater, 2131558584, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTeenagerModelBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with no parent and no attaching.
    return (DialogTeenagerModelBinding)ViewDataBinding.inflateInternal(inflater, 2131558584, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
