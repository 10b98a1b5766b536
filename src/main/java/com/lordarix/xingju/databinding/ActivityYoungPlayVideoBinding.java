/*
 * Declares typed fields for a layout holding a back image, cover image, container, video list,
 * status view, title and action text. It also holds a bindable view model that a subclass must
 * accept through setViewModel. Instances come from the static bind and inflate methods, which
 * share one layout id and the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.ui.view.statusview.StatusView;
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel;

public abstract class ActivityYoungPlayVideoBinding extends ViewDataBinding {
  @Bindable
  public ShortVideoViewModel viewModel;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView actionText;

  public ActivityYoungPlayVideoBinding(Object _bindingComponent, View _root,
      ImageView backImage, AppCompatImageView coverImage, RelativeLayout container,
      RecyclerView videoList, StatusView statusView, TextView titleText,
      AppCompatTextView actionText) {
    // Passes 4 as the local field count. Unlike the sibling bindings, which pass 0, this lets the
    // base class track four observed fields.
    super(_bindingComponent, _root, 4);
    this.backImage = backImage;
    this.coverImage = coverImage;
    this.container = container;
    this.videoList = videoList;
    this.statusView = statusView;
    this.titleText = titleText;
    this.actionText = actionText;
  }

  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  public static ActivityYoungPlayVideoBinding bind(@NonNull View view) {
    // Casts whatever ViewDataBinding.bind returns, so the view must come from this layout.
    return (ActivityYoungPlayVideoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558484);
  }

  @NonNull
  public static ActivityYoungPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityYoungPlayVideoBinding>inflateInternal(inflater, 2131558484, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent, and the result is not
   * attached.
   */
  @NonNull
  public static ActivityYoungPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityYoungPlayVideoBinding>inflateInternal(inflater, 2131558484, null, false, DataBindingUtil.getDefaultComponent());
  }
}
