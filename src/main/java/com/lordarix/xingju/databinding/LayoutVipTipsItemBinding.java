/*
 * Abstract data-binding base for a VIP tips item with two text views. The static bind and inflate
 * methods pass this layout's resource id and the default component to ViewDataBinding and cast the
 * result back to this type.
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

public abstract class LayoutVipTipsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTipText;

  @NonNull
  public final TextView secondTipText;

  public LayoutVipTipsItemBinding(Object _bindingComponent, View _root,
      TextView firstTipText, TextView secondTipText) {
    // A local field count of 0 means this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.firstTipText = firstTipText;
    this.secondTipText = secondTipText;
  }

  public static LayoutVipTipsItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default binding component.
    return (LayoutVipTipsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558790);
  }

  @NonNull
  public static LayoutVipTipsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (LayoutVipTipsItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558790, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVipTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no root and no attaching.
    return (LayoutVipTipsItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558790, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
