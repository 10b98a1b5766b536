/*
 * Declares the views of a data-binding search result item, from the root and image view to four
 * text views and an info LinearLayout. The static factories delegate to the data binding runtime
 * with the default component and this layout's resource. The runtime's concrete subclass then
 * supplies the views through the constructor.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.view.TagImageView;

public abstract class LayoutSearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TagImageView tagImageView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView titleView;

  /**
   * Fields are assigned exactly as passed, so which view becomes which field is decided by the
   * subclass's argument order.
   */
  public LayoutSearchResultItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootView, TagImageView tagImageView,
      LinearLayout infoLayout, TextView labelView, TextView timeView, TextView countView,
      TextView titleView) {
    // 0: no observable fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.tagImageView = tagImageView;
    this.infoLayout = infoLayout;
    this.labelView = labelView;
    this.timeView = timeView;
    this.countView = countView;
    this.titleView = titleView;
  }

  @NonNull
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutSearchResultItemBinding>inflateInternal(inflater, 2131558774, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded, so the runtime adds the inflated view to root when it is true.
    return ViewDataBinding.<LayoutSearchResultItemBinding>inflateInternal(inflater, 2131558774, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutSearchResultItemBinding bind(@NonNull View view) {
    return (LayoutSearchResultItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558774);
  }
}
