/*
 * Declares the binding type for the item_collection_detail_videos_v2 layout. It exposes nineteen
 * child views as final fields and holds three bindable variables: praise info, follow info and a
 * recommend view model. Subclasses must implement one setter for each variable. The constructor
 * only stores the views it receives, and the static inflate and bind methods create instances
 * through DataBindingUtil's default component.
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
import com.lordarix.xingju.ui.view.ShadowCardView;
import com.lordarix.xingju.ui.viewmodel.ExpiryVideoRecommendViewModel;

public abstract class ItemCollectionDetailVideosV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView followButtonText;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LottieStateView followAnimView;

  @NonNull
  public final ImageView praiseIconView;

  @NonNull
  public final LottieStateView praiseAnimView;

  @NonNull
  public final ImageView shareIconView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final UIConstraintLayout cardLayout;

  @NonNull
  public final ShadowCardView shadowCardView;

  @NonNull
  public final TextView praiseCountView;

  @NonNull
  public final MoreTextView descText;

  @NonNull
  public final TextView shareCountView;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final TaskNodeTipView taskTipView;

  @NonNull
  public final TextView timeView;

  @Bindable
  public PraiseVO mPraiseInfo;

  @Bindable
  public FollowVO mFollowInfo;

  /**
   * Holds the last value given to setRecommendViewModel.
   */
  @Bindable
  public ExpiryVideoRecommendViewModel mRecommendViewModel;

  public ItemCollectionDetailVideosV2Binding(Object _bindingComponent, View _root,
      TextView nameView, FrameLayout frameContainer, TextView countView,
      ConstraintLayout infoLayout, TextView followButtonText, ImageView avatarView,
      LottieStateView followAnimView, ImageView praiseIconView, LottieStateView praiseAnimView,
      ImageView shareIconView, ConstraintLayout actionLayout, UIConstraintLayout cardLayout,
      ShadowCardView shadowCardView, TextView praiseCountView, MoreTextView descText,
      TextView shareCountView, TextView commentCountView, TaskNodeTipView taskTipView,
      TextView timeView) {
    // 10 is the number of observable local field slots the base class reserves for this binding's
    // change tracking.
    super(_bindingComponent, _root, 10);
    // Each field is assigned from the parameter in the same position, so an implementation must
    // pass the views from its mapped array in exactly this order.
    this.nameView = nameView;
    this.frameContainer = frameContainer;
    this.countView = countView;
    this.infoLayout = infoLayout;
    this.followButtonText = followButtonText;
    this.avatarView = avatarView;
    this.followAnimView = followAnimView;
    this.praiseIconView = praiseIconView;
    this.praiseAnimView = praiseAnimView;
    this.shareIconView = shareIconView;
    this.actionLayout = actionLayout;
    this.cardLayout = cardLayout;
    this.shadowCardView = shadowCardView;
    this.praiseCountView = praiseCountView;
    this.descText = descText;
    this.shareCountView = shareCountView;
    this.commentCountView = commentCountView;
    this.taskTipView = taskTipView;
    this.timeView = timeView;
  }

  /**
   * Each of the three abstract setters takes a nullable value, so any variable may be unset when
   * bindings run.
   */
  public abstract void setPraiseInfo(@Nullable PraiseVO praiseInfo);

  public abstract void setFollowInfo(@Nullable FollowVO followInfo);

  public abstract void setRecommendViewModel(
      @Nullable ExpiryVideoRecommendViewModel recommendViewModel);

  @NonNull
  public static ItemCollectionDetailVideosV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload lets the caller choose a parent and whether to attach the inflated view to it.
    return ViewDataBinding.<ItemCollectionDetailVideosV2Binding>inflateInternal(inflater, R.layout.item_collection_detail_videos_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionDetailVideosV2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionDetailVideosV2Binding>inflateInternal(inflater, R.layout.item_collection_detail_videos_v2, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemCollectionDetailVideosV2Binding bind(@NonNull View view) {
    return (ItemCollectionDetailVideosV2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_detail_videos_v2);
  }
}
