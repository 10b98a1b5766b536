/*
 * Holds the views of one theater card: a cover, several counters, a score, a rank label, a title
 * and a subtitle. The card is fed by a TabListStaggeredTheaterItemVM through
 * setStaggeredTheaterItemVm, and getStaggeredTheaterItemVm returns the stored model or null. Cards
 * are made through inflate, or through bind for a view that already exists. All three factories
 * must keep the same layout id.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.theatertab.model.TabListStaggeredTheaterItemVM;
import com.lordarix.xingju.ui.view.TagImageView;

/**
 * Binding for one drama card of the two-column theater list.
 */
public abstract class ItemTheaterTablistStaggeredTheaterBinding extends ViewDataBinding {

  @NonNull
  public final TagImageView ivCover;

  @NonNull
  public final TextView collectNumText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView heatValueText;

  @NonNull
  public final TextView numLabelText;

  @NonNull
  public final TextView playNumText;

  @NonNull
  public final TextView tvRanklist;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The model currently bound to this card; it is public so data binding can read it, and it is
   * null until one has been set.
   */
  @Bindable
  public TabListStaggeredTheaterItemVM mStaggeredTheaterItemVm;

  /**
   * The views are matched by position. Nine TextViews follow one another here, so swapping two of
   * them still compiles but fills the wrong views, which means callers and this list must keep the
   * same order.
   */
  public ItemTheaterTablistStaggeredTheaterBinding(Object _bindingComponent,
      View _root,
      TagImageView ivCover,
      TextView collectNumText,
      TextView descText,
      TextView heatValueText,
      TextView numLabelText,
      TextView playNumText,
      TextView tvRanklist,
      TextView scoreText,
      TextView titleText,
      TextView subtitleText) {
    // Passes 0 local fields: no observable field of the model is watched here, so the model has to
    // be set again whenever the card should change.
    super(_bindingComponent, _root, 0);
    this.ivCover = ivCover;
    this.collectNumText = collectNumText;
    this.descText = descText;
    this.heatValueText = heatValueText;
    this.numLabelText = numLabelText;
    this.playNumText = playNumText;
    this.tvRanklist = tvRanklist;
    this.scoreText = scoreText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setStaggeredTheaterItemVm(@Nullable TabListStaggeredTheaterItemVM staggeredTheaterItemVm);

  @Nullable
  public TabListStaggeredTheaterItemVM getStaggeredTheaterItemVm() {
    return mStaggeredTheaterItemVm;
  }

  /**
   * Pass the RecyclerView as root with attachToRoot false, so the card gets layout params from its
   * parent and the list can still add it itself.
   */
  @NonNull
  public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemTheaterTablistStaggeredTheaterBinding) ViewDataBinding.inflateInternal(inflater, 2131558709, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent the root's layout attributes from the XML produce no layout params, so the card
   * takes its parent's defaults once it is added.
   */
  @NonNull
  public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemTheaterTablistStaggeredTheaterBinding) ViewDataBinding.inflateInternal(inflater, 2131558709, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a card view that was already inflated from this layout, without inflating again.
   */
  public static ItemTheaterTablistStaggeredTheaterBinding bind(@NonNull View view) {
    return (ItemTheaterTablistStaggeredTheaterBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558709);
  }
}
