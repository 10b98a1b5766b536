/*
 * Declares typed references for a layout holding a ViewPager2 and two text views, plus static
 * factories that inflate or bind that layout through ViewDataBinding with the default binding
 * component. The 0 passed to super means no fields are observed. The subclass supplies the views
 * from its mapped array. All three factories pass the same integer to the library and cast the
 * result to this type, so that integer must stay identical in each.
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

public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView secondText;

  /**
   * Parameter order (pager, first, second) differs from field declaration order, and subclasses
   * must pass the views in parameter order.
   */
  public FragmentCollectBinding(Object _bindingComponent, View _root,
      ViewPager2 pager, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.pager = pager;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentCollectBinding) ViewDataBinding.inflateInternal(inflater, 2131558620, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (FragmentCollectBinding) ViewDataBinding.inflateInternal(inflater, 2131558620, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    return (FragmentCollectBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558620);
  }
}
