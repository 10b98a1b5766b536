/*
 * Declares handles for the top-of-list theater item layout: a cover image with tag overlay, an
 * info panel, a bottom strip, an icon and four text views, plus the model slot for a
 * TabListTopItemVM. The static factories inflate or bind that layout with the default binding
 * component. The subclass maps the views and fills them from the model. Callers obtain an instance
 * from a factory and then call setViewModel.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.theatertab.model.TabListTopItemVM;
import com.lordarix.xingju.ui.view.TagImageView;

public abstract class ItemTheaterTablistTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TagImageView coverImageView;

  @NonNull
  public final UIConstraintLayout infoLayout;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final TextView introductionView;

  @NonNull
  public final TextView themeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView watchNumView;

  /**
   * Last model passed to setViewModel; the subclass reads it during a binding pass and accepts
   * null.
   */
  @Bindable
  public TabListTopItemVM mViewModel;

  /**
   * Receives nine views that are already located, in a fixed order the subclass must match
   * argument by argument.
   */
  public ItemTheaterTablistTopBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView iconView, TagImageView coverImageView,
      UIConstraintLayout infoLayout, LinearLayoutCompat bottomLayout, TextView introductionView,
      TextView themeView, TextView titleView, TextView watchNumView) {
    // The 0 count means no local observable fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.coverImageView = coverImageView;
    this.infoLayout = infoLayout;
    this.bottomLayout = bottomLayout;
    this.introductionView = introductionView;
    this.themeView = themeView;
    this.titleView = titleView;
    this.watchNumView = watchNumView;
  }

  public abstract void setViewModel(@Nullable TabListTopItemVM viewModel);

  @NonNull
  public static ItemTheaterTablistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the view only when attachToRoot is true; otherwise it just supplies layout
    // params.
    return (ItemTheaterTablistTopBinding)ViewDataBinding.inflateInternal(inflater, 2131558713, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view that has no parent and is not attached to anything.
    return (ItemTheaterTablistTopBinding)ViewDataBinding.inflateInternal(inflater, 2131558713, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view from this same layout, since the binding is looked up by its layout id.
   */
  public static ItemTheaterTablistTopBinding bind(@NonNull View view) {
    return (ItemTheaterTablistTopBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, 2131558713);
  }
}
