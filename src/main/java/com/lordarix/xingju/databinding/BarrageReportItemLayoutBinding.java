/*
 * Base binding for the barrage_report_item_layout layout, whose single view is an
 * AppCompatTextView. The constructor stores it and declares no observable fields; the inflate and
 * bind methods reach the concrete subclass through DataBindingUtil's default component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BarrageReportItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  public BarrageReportItemLayoutBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView) {
    // The 0 is the number of observable fields; none are watched.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  @NonNull
  public static BarrageReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BarrageReportItemLayoutBinding>inflateInternal(inflater, com.lordarix.xingju.R.layout.barrage_report_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BarrageReportItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the binding of a detached item; the caller attaches its root view.
    return ViewDataBinding.<BarrageReportItemLayoutBinding>inflateInternal(inflater, com.lordarix.xingju.R.layout.barrage_report_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static BarrageReportItemLayoutBinding bind(@NonNull View view) {
    // The view must come from this layout so the framework returns this binding type for the cast.
    return (BarrageReportItemLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.lordarix.xingju.R.layout.barrage_report_item_layout);
  }
}
