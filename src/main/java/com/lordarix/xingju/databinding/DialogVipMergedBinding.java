/*
 * Declares the data-binding base type for a dialog layout, exposing three views: icon, title and
 * content. The inflate overloads and bind all go through ViewDataBinding using this layout's id
 * and the default binding component, and cast the result to this type. The subclass supplies the
 * actual views.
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

public abstract class DialogVipMergedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView content;

  /**
   * Stores the three views handed in by the subclass. The 0 passed to super means no observable
   * fields are tracked.
   */
  public DialogVipMergedBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatTextView title, AppCompatTextView content) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
    this.content = content;
  }

  @NonNull
  public static DialogVipMergedBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogVipMergedBinding) ViewDataBinding.inflateInternal(inflater, 2131558597, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipMergedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogVipMergedBinding) ViewDataBinding.inflateInternal(inflater, 2131558597, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the same layout id as the inflate methods, so it expects a view inflated from that
   * layout.
   */
  public static DialogVipMergedBinding bind(@NonNull View view) {
    return (DialogVipMergedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558597);
  }
}
