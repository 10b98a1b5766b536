/*
 * Exposes the tab container, a ViewPager2 and two bindable variables for a layout whose tab row is
 * built from a MainViewModel. The abstract setters are left to the concrete subclass, which stores
 * each value and schedules a rebind. The static inflate and bind factories pass one layout id to
 * the data binding runtime.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.lordarix.xingju.ui.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  /** The tab bar, the same view as linearLayout (AnimatorListener animates its height). */
  @NonNull
  public final LinearLayout mainMenu;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read during each binding pass and passed through together with the menu items; it stays null
   * until setLifecycleOwnerVariable is called.
   */
  @Bindable
  public LifecycleOwner mLifecycleOwner;

  /**
   * Supplies the menu items and the tab click listener; while it is null, the tab row is bound
   * with null values.
   */
  @Bindable
  public MainViewModel mViewModel;

  /**
   * There is only one LinearLayout parameter, and 0 observable local fields are registered with
   * the base.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, LinearLayout linearLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.linearLayout = linearLayout;
    this.mainMenu = linearLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass implements this setter; setting a value marks the binding dirty so the tab row is
   * rebuilt on the next pass.
   */
  public abstract void setLifecycleOwnerVariable(@Nullable LifecycleOwner lifecycleOwner);

  /**
   * Also reachable through setVariable using the view model's variable id; either path ends in a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel mainViewModel);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, 2131558449, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, 2131558449, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from the same layout id.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558449);
  }
}
