/*
 * Base binding for a layout that exposes no view fields at all. It only offers static factories
 * that inflate the layout, with or without a parent, or bind an existing view. Each one delegates
 * to ViewDataBinding with the same layout id and the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRecommendWidgetGuideBinding extends ViewDataBinding {
  public DialogRecommendWidgetGuideBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogRecommendWidgetGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogRecommendWidgetGuideBinding) ViewDataBinding.inflateInternal(inflater, 2131558572, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecommendWidgetGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached, and the layout
    // params declared on the root are not applied.
    return (DialogRecommendWidgetGuideBinding) ViewDataBinding.inflateInternal(inflater, 2131558572, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRecommendWidgetGuideBinding bind(@NonNull View view) {
    return (DialogRecommendWidgetGuideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558572);
  }
}
