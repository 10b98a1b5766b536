/*
 * Base binding type for the theater tab layout. It exposes the pager and the title text view, and
 * offers three factory methods that inflate or bind one fixed layout through the default binding
 * component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTheaterTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView titleText;

  public FragmentTheaterTabBinding(Object _bindingComponent, View _root,
      MagicIndicator indicator, ViewPager2 viewPager, TextView titleText) {
    // 0 observed local fields are declared, so this binding watches no LiveData or observables.
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentTheaterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through, so the parent's layout parameters apply to
    // the inflated root.
    return ViewDataBinding.<FragmentTheaterTabBinding>inflateInternal(inflater, 2131558654, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheaterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<FragmentTheaterTabBinding>inflateInternal(inflater, 2131558654, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from the same layout; the cast assumes the binding found
   * for that layout is of this type.
   */
  public static FragmentTheaterTabBinding bind(@NonNull View view) {
    return (FragmentTheaterTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558654);
  }
}
