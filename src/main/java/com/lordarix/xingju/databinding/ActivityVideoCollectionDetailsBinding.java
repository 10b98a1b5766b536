/*
 * Declares typed handles for the views of the video collection details layout, among them two
 * DirectionPreferenceRecyclerView lists, three UIConstraintLayout containers, a PageRefreshLayout
 * and a StatusView. The base class gets 0 observed fields and no bindable variable is declared, so
 * an implementation only has to fill these views. Instances come from the static inflate and bind
 * methods, keyed by the layout's resource id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class ActivityVideoCollectionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final UIConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DirectionPreferenceRecyclerView leftList;

  @NonNull
  public final UIConstraintLayout topPanel;

  @NonNull
  public final UIConstraintLayout bottomPanel;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final DirectionPreferenceRecyclerView rightList;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Views arrive in this parameter order and go to the matching fields; many share a type, so an
   * implementation that passes them in the wrong order would still compile.
   */
  public ActivityVideoCollectionDetailsBinding(Object _bindingComponent, View _root,
      UIConstraintLayout toolbarLayout, ConstraintLayout contentLayout,
      DirectionPreferenceRecyclerView leftList, UIConstraintLayout topPanel,
      UIConstraintLayout bottomPanel, ImageView backgroundImage, ConstraintLayout footerLayout,
      View dividerView, DirectionPreferenceRecyclerView rightList, FrameLayout leftFrame,
      FrameLayout rightFrame, ImageView leftIcon, ImageView rightIcon,
      PageRefreshLayout refreshLayout, StatusView statusView, TextView titleText,
      TextView subtitleText) {
    // 0 means no LiveData or observable fields are tracked, so a change to a field has nothing to
    // trigger here.
    super(_bindingComponent, _root, 0);
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.leftList = leftList;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.backgroundImage = backgroundImage;
    this.footerLayout = footerLayout;
    this.dividerView = dividerView;
    this.rightList = rightList;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; the binding object is
   * returned in both cases.
   */
  @NonNull
  public static ActivityVideoCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityVideoCollectionDetailsBinding) ViewDataBinding.inflateInternal(inflater, 2131558475,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout params are applied.
   */
  @NonNull
  public static ActivityVideoCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityVideoCollectionDetailsBinding) ViewDataBinding.inflateInternal(inflater, 2131558475,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout; no new views are created.
   */
  public static ActivityVideoCollectionDetailsBinding bind(@NonNull View view) {
    return (ActivityVideoCollectionDetailsBinding) ViewDataBinding.bind(
        DataBindingUtil.getDefaultComponent(), view, 2131558475);
  }
}
