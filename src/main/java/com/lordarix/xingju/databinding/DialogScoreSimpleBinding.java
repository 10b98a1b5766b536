/*
 * Exposes eight views of one layout as public final fields set once in the constructor: an
 * ImageSwitcher, a close ImageView, a RatingBar and five TextViews. It provides static factories
 * that inflate the layout, with or without a parent, or bind an existing view. They go through
 * ViewDataBinding with a shared layout id and the default binding component, and cast the result
 * to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.view.rating.RatingBar;

public abstract class DialogScoreSimpleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ImageSwitcher switcher;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  public DialogScoreSimpleBinding(Object _bindingComponent, View _root,
      ImageSwitcher switcher, ImageView closeImage, RatingBar ratingBar, TextView titleText,
      TextView scoreText, TextView tipText, TextView confirmText, TextView cancelText) {
    // The parameter order (switcher, close image, rating bar, then title, score, tip, confirm and
    // cancel text) differs from the field declaration order, so subclasses must pass views in
    // parameter order. Zero is passed because no fields are observed.
    super(_bindingComponent, _root, 0);
    this.switcher = switcher;
    this.closeImage = closeImage;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.scoreText = scoreText;
    this.tipText = tipText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static DialogScoreSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogScoreSimpleBinding) ViewDataBinding.inflateInternal(inflater, 2131558575, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScoreSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and returned detached.
    return (DialogScoreSimpleBinding) ViewDataBinding.inflateInternal(inflater, 2131558575, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogScoreSimpleBinding bind(@NonNull View view) {
    return (DialogScoreSimpleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558575);
  }
}
