/*
 * Declares the abstract binding for a video detail layout with seventeen view references and four
 * bindable values. The constructor stores every view passed in and gives ViewDataBinding twelve
 * local field slots. The four setters for follow, praise, theater detail and view model are
 * abstract, and a subclass supplies the bound expressions. Both inflate overloads and bind produce
 * instances for the same layout id with the default component.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.app.gold.view.TaskNodeTipView;
import com.lordarix.xingju.data.response.FollowVO;
import com.lordarix.xingju.data.response.PraiseVO;
import com.lordarix.xingju.data.response.TheaterDetailBean;
import com.lordarix.xingju.ui.view.LottieStateView;
import com.lordarix.xingju.ui.view.MoreTextView;
import com.lordarix.xingju.ui.view.TheaterUnlockView;
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel;

public abstract class HolderPlayVideoDetailV2Binding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, from views the caller found in
   * the inflated layout.
   */
  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * The loading and empty views share the LottieStateView type but are separate views.
   */
  @NonNull
  public final LottieStateView loadingView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LottieStateView emptyView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  @NonNull
  public final TextView titleText;

  /**
   * MoreTextView is the only custom text type among the text fields.
   */
  @NonNull
  public final MoreTextView descriptionText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TaskNodeTipView taskTipView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TheaterUnlockView unlockView;

  @NonNull
  public final UIImageView avatarImage;

  /**
   * The bindable fields are public, and this class only declares them and never reads or writes
   * them.
   */
  @Bindable
  public FollowVO mFollow;

  @Bindable
  public PraiseVO mPraise;

  @Bindable
  public TheaterDetailBean mTheaterDetail;

  @Bindable
  public ShortVideoViewModel mViewModel;

  public HolderPlayVideoDetailV2Binding(Object _bindingComponent, View _root,
      FrameLayout videoFrame, ConstraintLayout infoLayout, LottieStateView loadingView,
      ImageView likeIcon, LottieStateView emptyView, ImageView shareIcon,
      ConstraintLayout bottomLayout, LinearLayoutCompat actionLayout, TextView titleText,
      MoreTextView descriptionText, TextView followText, TextView praiseText, TextView commentText,
      TaskNodeTipView taskTipView, TextView countText, TheaterUnlockView unlockView,
      UIImageView avatarImage) {
    // Reserves twelve local observable field slots for the subclass to register listeners in.
    super(_bindingComponent, _root, 12);
    this.videoFrame = videoFrame;
    this.infoLayout = infoLayout;
    this.loadingView = loadingView;
    this.likeIcon = likeIcon;
    this.emptyView = emptyView;
    this.shareIcon = shareIcon;
    this.bottomLayout = bottomLayout;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.followText = followText;
    this.praiseText = praiseText;
    this.commentText = commentText;
    this.taskTipView = taskTipView;
    this.countText = countText;
    this.unlockView = unlockView;
    this.avatarImage = avatarImage;
  }

  /**
   * Subclasses decide how each new value is stored and which bindings it marks dirty.
   */
  public abstract void setFollow(@Nullable FollowVO follow);

  public abstract void setPraise(@Nullable PraiseVO praise);

  public abstract void setTheaterDetail(@Nullable TheaterDetailBean theaterDetail);

  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  @NonNull
  public static HolderPlayVideoDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation path as the parentless overload, except root and attachToRoot are passed
    // through.
    return ViewDataBinding.<HolderPlayVideoDetailV2Binding>inflateInternal(inflater, 2131558662, root, attachToRoot, DataBindingUtil.getDefaultComponent())
      ;
  }

  @NonNull
  public static HolderPlayVideoDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HolderPlayVideoDetailV2Binding>inflateInternal(inflater, 2131558662, null, false, DataBindingUtil.getDefaultComponent())
      ;
  }

  public static HolderPlayVideoDetailV2Binding bind(@NonNull View view) {
    // The cast expects the view to come from this layout.
    return (HolderPlayVideoDetailV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558662);
  }
}
