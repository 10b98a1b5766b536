/*
 * Declares the income screen's binding: nine typed view fields, a constructor that stores them,
 * and static factories that create the binding. inflate passes its layout id and the default
 * DataBindingComponent to ViewDataBinding.inflateInternal, which inflates the layout and returns
 * the concrete binding registered for that id. bind instead wraps a view that is already inflated.
 * Callers get the views ready-cast, without looking them up by id.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMineIncomeBinding extends ViewDataBinding {
    @NonNull
  public final AppCompatImageView backIcon;
  @NonNull
  public final TextView balanceText;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final TextView incomeText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView tipText;
  @NonNull
  public final MagicIndicator tabIndicator;
  @NonNull
  public final ViewPager2 viewPager;


    /**
     * The parameter order differs from the order the fields are declared in, so a subclass passing
     * views by position must follow this signature. Assignments go by name, and the trailing 0
     * tells ViewDataBinding that no observable fields are tracked.
     */
    public ActivityMineIncomeBinding(Object _bindingComponent, View _root,
        ConstraintLayout contentLayout,
        ConstraintLayout headerLayout, MagicIndicator tabIndicator,
        ViewPager2 viewPager, AppCompatImageView backIcon, TextView incomeText,
        TextView balanceText, TextView titleText, TextView tipText) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.tabIndicator = tabIndicator;
        this.viewPager = viewPager;
        this.backIcon = backIcon;
        this.incomeText = incomeText;
        this.balanceText = balanceText;
        this.titleText = titleText;
        this.tipText = tipText;
    }

  /**
   * When attachToRoot is true, the inflated tree is added to root; when false, root only supplies
   * layout params, and a null root supplies none.
   */
  @NonNull
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMineIncomeBinding>inflateInternal(inflater, 2131558454, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMineIncomeBinding>inflateInternal(inflater, 2131558454, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of this same layout, because the result is cast to this type for
   * the layout id passed to the runtime.
   */
  public static ActivityMineIncomeBinding bind(@NonNull View view) {
    return (ActivityMineIncomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558454);
  }
}
