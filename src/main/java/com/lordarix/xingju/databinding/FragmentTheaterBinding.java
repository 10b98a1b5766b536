/*
 * Declares the typed binding for the fragment_theater layout. It exposes the app bar, header,
 * drag-float container, refresh layout, status view, tab layout, marquee, text views, shadow card
 * and view pager, plus a separate binding object for the bottom layout. Unlike the other bindings
 * here, it carries a bindable TheaterViewModel and reserves five observed local fields for the
 * concrete subclass. Callers inflate or bind through the static factories, then supply the view
 * model through setViewModel.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordarix.xingju.R;
import com.lordarix.xingju.theatertab.viewmodel.TheaterViewModel;
import com.lordarix.xingju.theatertab.widget.TheaterTabLayout;
import com.lordarix.xingju.ui.view.ShadowCardView;
import com.lordarix.xingju.ui.view.dragview.DragFloatConstraintLayout;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class FragmentTheaterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final DragFloatConstraintLayout dragLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * Typed as another binding class rather than a view, so the bottom layout's views are reached
   * through this object's fields.
   */
  @NonNull
  public final LastPlayBottomLayoutBinding lastPlayBottomBinding;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TheaterTabLayout tabLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ShadowCardView shadowCardView;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public TheaterViewModel mViewModel;

  public FragmentTheaterBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, LinearLayout headerLayout, View dividerView,
      DragFloatConstraintLayout dragLayout, ImageView leftImage, ImageView rightImage,
      LastPlayBottomLayoutBinding lastPlayBottomBinding, LinearLayout bottomLayout,
      SmartRefreshLayout refreshLayout, StatusView statusView, TheaterTabLayout tabLayout,
      MarqueeView marqueeView, TextView titleView, TextView subtitleView, TextView countView,
      ShadowCardView shadowCardView, ViewPager2 viewPager) {
    // Passes 5 as the count of local observable fields, giving the concrete subclass that many
    // slots to register listeners on.
    super(_bindingComponent, _root, 5);
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.dividerView = dividerView;
    this.dragLayout = dragLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.lastPlayBottomBinding = lastPlayBottomBinding;
    this.bottomLayout = bottomLayout;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.marqueeView = marqueeView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.shadowCardView = shadowCardView;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here so callers can set the view model through this type; storing it is left to the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable TheaterViewModel viewModel);

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, R.layout.fragment_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the same layout and default component as the single-argument form, but lets a parent
    // supply layout parameters or receive the view directly.
    return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, R.layout.fragment_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTheaterBinding bind(@NonNull View view) {
    return (FragmentTheaterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_theater);
  }
}
