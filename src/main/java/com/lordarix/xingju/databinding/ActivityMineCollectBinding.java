/*
 * Exposes a ConstraintLayout, a MagicIndicator, a ViewPager2, an image view, a UITextView and a
 * text label from one layout. The static inflate and bind factories pass one layout id to the data
 * binding runtime and return the binding with all six views filled in. The concrete subclass
 * configures the indicator during its binding pass, so callers have no variables to set.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lib.common.widget.alpha.UITextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMineCollectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final UITextView textView;

  @NonNull
  public final AppCompatTextView labelView;

  /**
   * All six references are final and set once; 0 observable local fields are passed to the base.
   */
  public ActivityMineCollectBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, MagicIndicator magicIndicator, ViewPager2 viewPager,
      AppCompatImageView imageView, UITextView textView, AppCompatTextView labelView) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.imageView = imageView;
    this.textView = textView;
    this.labelView = labelView;
  }

  /**
   * root supplies layout parameters; the inflated tree joins it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMineCollectBinding>inflateInternal(inflater, 2131558452, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMineCollectBinding>inflateInternal(inflater, 2131558452, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use only on a view inflated from the same layout id, because the cast relies on it.
   */
  public static ActivityMineCollectBinding bind(@NonNull View view) {
    return (ActivityMineCollectBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558452);
  }
}
