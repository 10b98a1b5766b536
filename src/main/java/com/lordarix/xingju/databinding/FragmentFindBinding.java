/*
 * Declares typed references to an EdgeTransLayout, a ViewPager2 and a FindTabLayout, plus a
 * bindable FindViewModel that subclasses set through the abstract setViewModel. The 1 passed to
 * super reserves one observed-field slot for the binding. The inflate and bind factories hand the
 * same integer to ViewDataBinding with the default binding component and cast the result to this
 * type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lordarix.xingju.findtab.viewmodel.FindViewModel;
import com.lordarix.xingju.findtab.widget.FindTabLayout;
import com.lordarix.xingju.ui.view.EdgeTransLayout;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final EdgeTransLayout edgeLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FindTabLayout tabLayout;

  @Bindable
  public FindViewModel mViewModel;

  /**
   * Parameter order (pager, tab layout, edge layout) differs from field order, and subclasses must
   * follow the parameter order.
   */
  public FragmentFindBinding(Object _bindingComponent, View _root,
      ViewPager2 pager, FindTabLayout tabLayout, EdgeTransLayout edgeLayout) {
    super(_bindingComponent, _root, 1);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.edgeLayout = edgeLayout;
  }

  public abstract void setViewModel(@Nullable FindViewModel viewModel);

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentFindBinding) ViewDataBinding.inflateInternal(inflater, 2131558624, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The attachToParent flag has effect only when a parent is supplied.
   */
  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentFindBinding) ViewDataBinding.inflateInternal(inflater, 2131558624, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    return (FragmentFindBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558624);
  }
}
