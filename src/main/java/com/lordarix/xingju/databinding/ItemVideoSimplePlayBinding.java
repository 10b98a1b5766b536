/*
 * Holds typed, final references to eleven views of one layout, including a media3 PlayerView. It
 * provides inflate and bind entry points that go through ViewDataBinding with the default
 * DataBindingComponent and one layout resource id. Binding behavior lives in a subclass; this
 * class declares no bindable variable and tells the superclass it tracks no observable local
 * fields.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class ItemVideoSimplePlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatTextView durationTextView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  public ItemVideoSimplePlayBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, ConstraintLayout rootLayout, TextView titleTextView,
      AppCompatImageView firstImageView, AppCompatImageView secondImageView,
      ConstraintLayout controlsLayout, TextView timeTextView, ImageView coverImageView,
      AppCompatSeekBar seekBar, PlayerView playerView, AppCompatTextView durationTextView) {
    // Zero observable local fields, so the subclass has no slot in which to register LiveData or
    // observable objects.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.controlsLayout = controlsLayout;
    this.timeTextView = timeTextView;
    this.coverImageView = coverImageView;
    this.seekBar = seekBar;
    this.playerView = playerView;
    this.durationTextView = durationTextView;
  }

  @NonNull
  public static ItemVideoSimplePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false return a detached root, matching the three-argument form with those
    // values.
    return (ItemVideoSimplePlayBinding) ViewDataBinding.inflateInternal(inflater, 2131558719, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoSimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the library add the layout to root, so root must then be non-null.
    return (ItemVideoSimplePlayBinding) ViewDataBinding.inflateInternal(inflater, 2131558719, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoSimplePlayBinding bind(@NonNull View view) {
    // Binds an existing view; the layout id selects which binding class the library instantiates.
    return (ItemVideoSimplePlayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558719);
  }
}
