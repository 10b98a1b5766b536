/*
 * Typed handle over the rank list item layout, exposing four views: a rank image, a tag container
 * and two text views. Its factories pass one layout id and the default binding component to
 * ViewDataBinding and cast the result. The subclass constructor supplies the four views from fixed
 * slots of its bindings array.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RankListItemLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the bindings array by RankListItemLayoutBindingImpl, which gives it a
   * 6.0 corner radius.
   */
  @NonNull
  public final AppCompatImageView rankImage;

  /**
   * Slot 5; the item update hides it and passes it to ViewGroupBindings.
   */
  @NonNull
  public final LinearLayoutCompat tagContainer;

  /**
   * Slot 6 of the bindings array.
   */
  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Slot 4 of the bindings array.
   */
  @NonNull
  public final AppCompatTextView scoreText;

  public RankListItemLayoutBinding(Object _bindingComponent, View _root,
      AppCompatImageView rankImage, LinearLayoutCompat tagContainer, AppCompatTextView nameText,
      AppCompatTextView scoreText) {
    // Zero local observable fields, so changes reach this binding through setVariable rather than
    // through observable callbacks.
    super(_bindingComponent, _root, 0);
    this.rankImage = rankImage;
    this.tagContainer = tagContainer;
    this.nameText = nameText;
    this.scoreText = scoreText;
  }

  @NonNull
  public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (RankListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558895, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return (RankListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558895, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static RankListItemLayoutBinding bind(@NonNull View view) {
    return (RankListItemLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558895);
  }
}
