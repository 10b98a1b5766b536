/*
 * Abstract data-binding base for the barrage report popup layout, exposing one TextView. Each
 * factory passes the layout resource and the default binding component to ViewDataBinding. The
 * data-binding mapper then creates the concrete implementation, such as
 * PopupBarrageReportBindingImpl.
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

public abstract class PopupBarrageReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public PopupBarrageReportBinding(View _root, TextView textView, Object _bindingComponent) {
    // The third argument is the count of locally observed fields. Zero means this binding
    // registers no observable listeners.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  @NonNull
  public static PopupBarrageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates through DataBindingUtil, which looks up the binding class
    // registered for this layout resource and returns that instance.
    return ViewDataBinding.<PopupBarrageReportBinding>inflateInternal(inflater, 2131558891, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupBarrageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopupBarrageReportBinding>inflateInternal(inflater, 2131558891, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static PopupBarrageReportBinding bind(@NonNull View view) {
    // Binds an already inflated view by passing the same layout identifier, so the mapper picks
    // the matching implementation class.
    return (PopupBarrageReportBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558891);
  }
}
