/*
 * Declares typed, final view fields and the inflate and bind entry points for one layout, while
 * the binding logic lives in a subclass. Inflation and binding go through ViewDataBinding with the
 * default DataBindingComponent and are keyed by one layout resource id, so the object returned is
 * the binding class registered for that layout. The constructor stores each supplied view in its
 * field and tells the superclass it tracks one observable local field. playItemVm is the bindable
 * variable that the subclass reads on each rebind.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kuaishou.akdanmaku.ui.DanmakuView;
import com.lordarix.xingju.app.player.PlayItemVm;

public abstract class ItemVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView speedTextView;

  /**
   * The subclass's setVariable writes this field for variable id 16; it stays null until that
   * happens, and the subclass treats null as no model.
   */
  @Bindable
  public PlayItemVm playItemVm;

  public ItemVideoPlayBinding(Object _bindingComponent, View _root,
      DanmakuView danmakuView, FrameLayout frameLayout, View separatorView,
      ConstraintLayout layoutTop, TextView titleTextView, ConstraintLayout layoutBottom,
      AppCompatImageView firstImageView, AppCompatImageView secondImageView,
      ConstraintLayout layoutProgress, TextView timeTextView, AppCompatSeekBar seekBar,
      TextureView textureView, TextView durationTextView, AppCompatTextView speedTextView) {
    // The 1 is the number of observable local fields; slot 0 is the one the subclass uses for its
    // LiveData registration.
    super(_bindingComponent, _root, 1);
    this.danmakuView = danmakuView;
    this.frameLayout = frameLayout;
    this.separatorView = separatorView;
    this.layoutTop = layoutTop;
    this.titleTextView = titleTextView;
    this.layoutBottom = layoutBottom;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.layoutProgress = layoutProgress;
    this.timeTextView = timeTextView;
    this.seekBar = seekBar;
    this.textureView = textureView;
    this.durationTextView = durationTextView;
    this.speedTextView = speedTextView;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root, the same as the three-argument form with those
    // values.
    return (ItemVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, 2131558718, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the library adds the inflated layout to root, so root must be
    // non-null then.
    return (ItemVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, 2131558718, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoPlayBinding bind(@NonNull View view) {
    // Binds an already inflated view; the layout id selects which binding class the library
    // creates for it.
    return (ItemVideoPlayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558718);
  }
}
