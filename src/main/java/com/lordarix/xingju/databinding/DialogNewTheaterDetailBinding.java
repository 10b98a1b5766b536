/*
 * Exposes the views of the player's episode dialog: three lists, the follow button parts and
 * several labels, plus one bindable FollowVO variable. Callers inflate or bind through the static
 * factories, then call setFollowVO. The concrete subclass implements that setter and reacts to the
 * value, while getFollowVO only reads the stored field. The constructor reserves two
 * observed-field slots, unlike the other bindings here, which reserve none.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.data.response.FollowVO;

/**
 * Binding for the episode dialog of the player; followVO drives the follow button.
 */
public abstract class DialogNewTheaterDetailBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCollect;

  @NonNull
  public final ImageView followStateView;

  @NonNull
  public final ImageView ivArrowInfo;

  @NonNull
  public final ImageView ivStar;

  /**
   * Each of the three RecyclerViews shows nothing until a caller sets an adapter on it.
   */
  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final RecyclerView rvTheater;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final TextView followTextView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNoticePOpen;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateTitle1;

  /**
   * Holds the value behind the follow views; it is null until setFollowVO first runs, and
   * getFollowVO reads it back.
   */
  @Bindable
  public FollowVO mFollowVO;

  public DialogNewTheaterDetailBinding(Object _bindingComponent,
      View _root,
      ConstraintLayout clCollect,
      ImageView followStateView,
      ImageView ivArrowInfo,
      ImageView ivStar,
      RecyclerView rvNum,
      RecyclerView rvTags,
      RecyclerView rvTheater,
      TextView tvChapterCount,
      TextView followTextView,
      TextView tvInfo,
      TextView tvNoticePOpen,
      TextView tvNum,
      TextView tvScore,
      TextView tvTitle,
      TextView tvUpdateTitle,
      TextView tvUpdateTitle1) {
    // The 2 sizes ViewDataBinding's table of observed local fields, which the concrete subclass
    // uses for its expressions.
    super(_bindingComponent, _root, 2);
    this.clCollect = clCollect;
    this.followStateView = followStateView;
    this.ivArrowInfo = ivArrowInfo;
    this.ivStar = ivStar;
    this.rvNum = rvNum;
    this.rvTags = rvTags;
    this.rvTheater = rvTheater;
    this.tvChapterCount = tvChapterCount;
    this.followTextView = followTextView;
    this.tvInfo = tvInfo;
    this.tvNoticePOpen = tvNoticePOpen;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateTitle1 = tvUpdateTitle1;
  }

  public abstract void setFollowVO(@Nullable FollowVO followVO);

  /**
   * Returns the field directly, so it gives the last value passed to setFollowVO, or null before
   * any call.
   */
  @Nullable
  public FollowVO getFollowVO() {
    return mFollowVO;
  }

  @NonNull
  public static DialogNewTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (DialogNewTheaterDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558563, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogNewTheaterDetailBinding) ViewDataBinding.inflateInternal(inflater, 2131558563, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogNewTheaterDetailBinding bind(@NonNull View view) {
    // Uses the same layout id as both inflate methods; keep all three in step.
    return (DialogNewTheaterDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558563);
  }
}
