/*
 * Declares the views of a hot-video list card, and its three bindable variables: a follow state, a
 * praise state and the list's HotVideoListViewModel. The card has text views for the name,
 * description, counts, time, share and comment, Lottie views and icons for like and follow, two
 * task tips, a barrage container, and an included barrage binding. The base class is told to
 * observe 12 local fields, so changes inside observed values can trigger rebinds without a setter
 * call. The static helpers inflate the layout or bind an existing view, and return the concrete
 * subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.R;
import com.lordarix.xingju.app.gold.view.TaskNodeTipView;
import com.lordarix.xingju.data.response.FollowVO;
import com.lordarix.xingju.data.response.PraiseVO;
import com.lordarix.xingju.ui.view.LottieStateView;
import com.lordarix.xingju.ui.view.MoreTextView;
import com.lordarix.xingju.ui.viewmodel.HotVideoListViewModel;

public abstract class ItemFindHotVideosV2Binding extends ViewDataBinding {
  /**
   * An included layout with its own binding object, reached through this field rather than as a
   * plain view.
   */
  @NonNull
  public final SimpleBarrageLayoutV2Binding barrageLayout;

  @NonNull
  public final FrameLayout barrageContainer;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TaskNodeTipView firstTaskTip;

  @NonNull
  public final LottieStateView followAnimView;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final LottieStateView likeAnimView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final MoreTextView moreText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView playCountText;

  @NonNull
  public final TaskNodeTipView secondTaskTip;

  @NonNull
  public final UIConstraintLayout shadowLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView timeText;

  /**
   * The follow state, set through setFollow; it may be null.
   */
  @Bindable
  public FollowVO mFollow;

  /**
   * The praise state, set through setPraise; it may be null.
   */
  @Bindable
  public PraiseVO mPraise;

  /**
   * The list's view model, set through setViewModel.
   */
  @Bindable
  public HotVideoListViewModel mViewModel;

  public ItemFindHotVideosV2Binding(Object _bindingComponent, View _root,
      TextView nameText, View divider, FrameLayout barrageContainer, TextView countText,
      ConstraintLayout contentLayout, TextView descText, SimpleBarrageLayoutV2Binding barrageLayout,
      LottieStateView likeAnimView, ImageView likeIcon, LottieStateView followAnimView,
      ImageView followIcon, ConstraintLayout footerLayout, UIConstraintLayout shadowLayout,
      TaskNodeTipView firstTaskTip, TextView timeText, MoreTextView moreText, TextView shareText,
      TextView commentText, TaskNodeTipView secondTaskTip, TextView playCountText) {
    // 12 is the number of observable local fields the base class tracks for this layout.
    super(_bindingComponent, _root, 12);
    this.nameText = nameText;
    this.divider = divider;
    this.barrageContainer = barrageContainer;
    this.countText = countText;
    this.contentLayout = contentLayout;
    this.descText = descText;
    this.barrageLayout = barrageLayout;
    this.likeAnimView = likeAnimView;
    this.likeIcon = likeIcon;
    this.followAnimView = followAnimView;
    this.followIcon = followIcon;
    this.footerLayout = footerLayout;
    this.shadowLayout = shadowLayout;
    this.firstTaskTip = firstTaskTip;
    this.timeText = timeText;
    this.moreText = moreText;
    this.shareText = shareText;
    this.commentText = commentText;
    this.secondTaskTip = secondTaskTip;
    this.playCountText = playCountText;
  }

  /**
   * Abstract; assigns the follow state used by the layout's expressions.
   */
  public abstract void setFollow(@Nullable FollowVO follow);

  /**
   * Abstract; assigns the praise state used by the layout's expressions.
   */
  public abstract void setPraise(@Nullable PraiseVO praise);

  /**
   * Abstract; assigns the view model shared by the list items.
   */
  public abstract void setViewModel(@Nullable HotVideoListViewModel viewModel);

  @NonNull
  public static ItemFindHotVideosV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the card is attached to root; root still supplies layout params when
    // it is false.
    return ViewDataBinding.<ItemFindHotVideosV2Binding>inflateInternal(inflater, R.layout.item_find_hot_videos_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindHotVideosV2Binding inflate(@NonNull LayoutInflater inflater) {
    // The card is returned without a parent, so container layout params apply only after it is
    // attached.
    return ViewDataBinding.<ItemFindHotVideosV2Binding>inflateInternal(inflater, R.layout.item_find_hot_videos_v2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFindHotVideosV2Binding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemFindHotVideosV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_find_hot_videos_v2);
  }
}
