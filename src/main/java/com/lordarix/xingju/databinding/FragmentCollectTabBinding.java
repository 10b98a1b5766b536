/*
 * Declares typed references for a tabbed layout (an icon, a MagicIndicator, a ViewPager2, and
 * title and subtitle text views) along with static factories that inflate or bind it through
 * ViewDataBinding and the default binding component. No fields are observed, as the 0 passed to
 * super shows. Each factory passes the same integer to the library and casts the result to this
 * type, so the three must stay in step.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCollectTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager2 tabPager;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field declaration order. Subclasses must pass the views as icon,
   * indicator, pager, title, subtitle.
   */
  public FragmentCollectTabBinding(Object _bindingComponent, View _root,
      ImageView tabIcon, MagicIndicator tabIndicator, ViewPager2 tabPager, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.tabIcon = tabIcon;
    this.tabIndicator = tabIndicator;
    this.tabPager = tabPager;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static FragmentCollectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentCollectTabBinding) ViewDataBinding.inflateInternal(inflater, 2131558622, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The attachToParent flag has effect only when a parent is supplied.
   */
  @NonNull
  public static FragmentCollectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentCollectTabBinding) ViewDataBinding.inflateInternal(inflater, 2131558622, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCollectTabBinding bind(@NonNull View view) {
    return (FragmentCollectTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558622);
  }
}
