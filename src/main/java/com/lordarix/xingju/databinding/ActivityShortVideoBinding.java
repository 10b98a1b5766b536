/*
 * Declares typed references to seventeen views of the activity_short_video layout, plus one
 * bindable ShortVideoViewModel variable. A subclass constructor fills the view fields once.
 * setViewModel, abstract here, is where the subclass stores the model and triggers a rebind. The 4
 * passed to the parent constructor reserves four observed-field slots, which the subclass uses for
 * LiveData values read from the model. The static inflate and bind methods produce the binding
 * from a LayoutInflater or from an existing view.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.statusview.StatusView;
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel;

public abstract class ActivityShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Stays null until setViewModel is called; code that holds only this abstract type can still
   * read the current model here.
   */
  @Bindable
  public ShortVideoViewModel mViewModel;

  /**
   * The views must be passed in this parameter order, which differs from the field order above.
   */
  public ActivityShortVideoBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, Button actionButton, FrameLayout leftContainer,
      FrameLayout centerContainer, FrameLayout rightContainer, ImageView iconFirst,
      ImageView iconSecond, AppCompatImageView backIcon, RelativeLayout progressLayout,
      ConstraintLayout bottomLayout, RecyclerView videoList, StatusView statusView, TextView titleText,
      TextView authorText, TextView countText, AppCompatTextView descriptionText,
      FrameLayout overlayLayout) {
    // 4 is the number of local observable slots, indexes 0 to 3.
    super(_bindingComponent, _root, 4);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.leftContainer = leftContainer;
    this.centerContainer = centerContainer;
    this.rightContainer = rightContainer;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.backIcon = backIcon;
    this.progressLayout = progressLayout;
    this.bottomLayout = bottomLayout;
    this.videoList = videoList;
    this.statusView = statusView;
    this.titleText = titleText;
    this.authorText = authorText;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.overlayLayout = overlayLayout;
  }

  /**
   * The annotation allows null, which clears the model the views are bound to.
   */
  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and leaves the tree unattached.
    return ViewDataBinding.<ActivityShortVideoBinding>inflateInternal(inflater, R.layout.activity_short_video, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root as part of inflation.
    return ViewDataBinding.<ActivityShortVideoBinding>inflateInternal(inflater, R.layout.activity_short_video, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from activity_short_video instead of inflating it again.
   */
  public static ActivityShortVideoBinding bind(@NonNull View view) {
    return (ActivityShortVideoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_short_video);
  }
}
