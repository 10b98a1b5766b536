/*
 * Declares a typed binding with a toolbar and one message text, filled by a subclass through the
 * constructor. The static bind and inflate entry points create it from a single layout id with the
 * default binding component.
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

import com.lordarix.xingju.app.widget.CustomToolBar;

public abstract class ActivityYoungOpenSuccessBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final TextView messageText;

  public ActivityYoungOpenSuccessBinding(Object _bindingComponent, View _root,
      CustomToolBar toolBar, TextView messageText) {
    // Passes 0 observable local fields because this binding declares no @Bindable variable.
    super(_bindingComponent, _root, 0);
    this.toolBar = toolBar;
    this.messageText = messageText;
  }

  public static ActivityYoungOpenSuccessBinding bind(@NonNull View view) {
    // Casts the result of ViewDataBinding.bind, so the view must be this layout's root.
    return (ActivityYoungOpenSuccessBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558483);
  }

  @NonNull
  public static ActivityYoungOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityYoungOpenSuccessBinding>inflateInternal(inflater, 2131558483, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent: the parent is null and attachToRoot is false.
   */
  @NonNull
  public static ActivityYoungOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityYoungOpenSuccessBinding>inflateInternal(inflater, 2131558483, null, false, DataBindingUtil.getDefaultComponent());
  }
}
