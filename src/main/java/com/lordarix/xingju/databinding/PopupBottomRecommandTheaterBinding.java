/*
 * Abstract data-binding base for the bottom theater-recommendation popup, exposing one TextView.
 * The inflate and bind factories give ViewDataBinding the layout resource and the default
 * component. The data-binding mapper then returns the registered implementation class. Unlike the
 * barrage report binding, the constructor takes the component first and the TextView last.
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

public abstract class PopupBottomRecommandTheaterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public PopupBottomRecommandTheaterBinding(Object _bindingComponent, View _root, TextView textView) {
    // Zero local observable fields are declared, so no field-change listeners are ever registered.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  @NonNull
  public static PopupBottomRecommandTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through inflateInternal so the instance comes from the mapper for this layout, not from
    // direct construction.
    return ViewDataBinding.<PopupBottomRecommandTheaterBinding>inflateInternal(inflater, 2131558892, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBottomRecommandTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopupBottomRecommandTheaterBinding>inflateInternal(inflater, 2131558892, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static PopupBottomRecommandTheaterBinding bind(@NonNull View view) {
    // Uses the layout identifier to select the binding class for a view that has already been
    // inflated.
    return (PopupBottomRecommandTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558892);
  }
}
