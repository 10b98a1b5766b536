/*
 * Declares typed handles for the views the theater detail layout exposes, the bindable follow-info
 * model, and static entry points that inflate or bind that layout by its resource id. The
 * constructor takes the views in a fixed parameter order that an implementation must match and
 * passes 1 to the base class as the count of observed fields, which the implementation uses for
 * the follow info's isSelected LiveData. Subclasses supply setFollowInfo and the binding logic;
 * callers get an instance only through inflate or bind, which return whatever the library creates
 * for the layout.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.data.response.FollowInfoSyncVM;
import com.lordarix.xingju.ui.activity.ClipImageView;
import com.lordarix.xingju.ui.view.MoreTextView;
import com.lordarix.xingju.ui.view.QButton;
import com.lordarix.xingju.ui.view.TagImageView;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class ActivityTheaterDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final QButton followButton;

  @NonNull
  public final ConstraintLayout followButtonLayout;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final TextView followStatusText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView castList;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final MoreTextView synopsisText;

  @NonNull
  public final ClipImageView clipImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FrameLayout coverFrame;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayoutCompat infoRow;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView directorText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView actorText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView updateText;

  /**
   * The layout's root; the implementation fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Read by the implementation's executeBindings; setFollowInfo assigns it, marks it dirty and
   * schedules a rebind.
   */
  @Bindable
  public FollowInfoSyncVM mFollowInfo;

  /**
   * Parameter order differs from field declaration order, and many parameters share a type, so an
   * implementation that passes views in the wrong order still compiles but stores the wrong view
   * in a field.
   */
  public ActivityTheaterDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootContainer, ClipImageView clipImage, ConstraintLayout headerLayout,
      ConstraintLayout bottomLayout, ConstraintLayout contentLayout, TextView ratingText,
      FrameLayout coverFrame, ImageView followIcon, TagImageView tagImage,
      AppCompatImageView backImage, LinearLayout actionBar, LinearLayoutCompat infoRow,
      View dividerLine, RecyclerView castList, NestedScrollView scrollContainer,
      ConstraintLayout followButtonLayout, QButton followButton, RecyclerView recommendList,
      RecyclerView episodeList, RecyclerView commentList, StatusView statusView,
      ImageView posterImage, TextView titleLabel, TextView directorText, TextView areaText,
      TextView yearText, TextView followStatusText, TextView commentCountText,
      MoreTextView synopsisText, TextView actorText, TextView likeCountText,
      TextView viewCountText, TextView shareText, TextView titleText, TextView genreText,
      TextView updateText) {
    // The 1 reserves one observed-field slot; the implementation registers the follow info's
    // isSelected LiveData at index 0.
    super(_bindingComponent, _root, 1);
    this.rootContainer = rootContainer;
    this.clipImage = clipImage;
    this.headerLayout = headerLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.ratingText = ratingText;
    this.coverFrame = coverFrame;
    this.followIcon = followIcon;
    this.tagImage = tagImage;
    this.backImage = backImage;
    this.actionBar = actionBar;
    this.infoRow = infoRow;
    this.dividerLine = dividerLine;
    this.castList = castList;
    this.scrollContainer = scrollContainer;
    this.followButtonLayout = followButtonLayout;
    this.followButton = followButton;
    this.recommendList = recommendList;
    this.episodeList = episodeList;
    this.commentList = commentList;
    this.statusView = statusView;
    this.posterImage = posterImage;
    this.titleLabel = titleLabel;
    this.directorText = directorText;
    this.areaText = areaText;
    this.yearText = yearText;
    this.followStatusText = followStatusText;
    this.commentCountText = commentCountText;
    this.synopsisText = synopsisText;
    this.actorText = actorText;
    this.likeCountText = likeCountText;
    this.viewCountText = viewCountText;
    this.shareText = shareText;
    this.titleText = titleText;
    this.genreText = genreText;
    this.updateText = updateText;
  }

  /**
   * Implementations store the model, raise its dirty bit, notify property 3 and request a rebind;
   * null is allowed and leads to the not-followed state.
   */
  public abstract void setFollowInfo(@Nullable FollowInfoSyncVM followInfo);

  /**
   * Inflates the layout under root; with attachToRoot false, root only supplies layout params and
   * the new view is not added to it.
   */
  @NonNull
  public static ActivityTheaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityTheaterDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558473, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root view.
   */
  @NonNull
  public static ActivityTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityTheaterDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558473, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout instead of creating new views.
   */
  public static ActivityTheaterDetailBinding bind(@NonNull View view) {
    return (ActivityTheaterDetailBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, 2131558473);
  }
}
