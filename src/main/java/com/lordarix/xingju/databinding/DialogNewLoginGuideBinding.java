/*
 * Abstract binding for a dialog layout that exposes no views as fields. Its static factories
 * inflate the layout, or bind an existing view, through DataBindingUtil's default component, and
 * return the concrete subclass typed as this class.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNewLoginGuideBinding extends ViewDataBinding {
  /**
   * Parameters come in (root, component) order, the reverse of the superclass call below. The
   * subclass passes them in this order, so both must change together.
   */
  public DialogNewLoginGuideBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogNewLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogNewLoginGuideBinding>inflateInternal(inflater, 2131558561, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params. attachToParent controls whether the root is added
    // to it immediately.
    return ViewDataBinding.<DialogNewLoginGuideBinding>inflateInternal(inflater, 2131558561, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNewLoginGuideBinding bind(@NonNull View view) {
    // The layout id must match the one used by the inflate methods, or the result will not be this
    // binding type.
    return (DialogNewLoginGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558561);
  }
}
