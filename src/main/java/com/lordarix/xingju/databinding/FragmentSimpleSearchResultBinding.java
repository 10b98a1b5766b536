/*
 * Declares the typed binding for the fragment_simple_search_result layout, holding direct
 * references to its constraint layout, status view, tab layout and view pager so callers skip
 * findViewById lookups. Every static inflate and bind factory resolves through ViewDataBinding
 * with the default binding component, which creates the concrete subclass for this layout id and
 * fills these fields.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class FragmentSimpleSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentSimpleSearchResultBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout, StatusView statusView,
      TabLayout tabLayout, ViewPager2 viewPager) {
    // Passes 0 as the count of observed local fields, because this layout has no variables to
    // watch for changes.
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentSimpleSearchResultBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSimpleSearchResultBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSimpleSearchResultBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout, so that the lookup by layout id yields a
    // binding of this type for the cast.
    return (FragmentSimpleSearchResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_simple_search_result);
  }
}
