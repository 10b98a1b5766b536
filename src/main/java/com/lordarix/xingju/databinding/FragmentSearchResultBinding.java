/*
 * Declares the view references for the search result layout, plus static factories that inflate
 * that layout or bind an existing view. The generated subclass supplies the four views through the
 * constructor. Both inflate and bind go through ViewDataBinding with the default component, and
 * the result is cast to this type.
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

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
    /**
     * The four view references are final, non-null and assigned once in the constructor.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentSearchResultBinding(Object _bindingComponent, View _root, ConstraintLayout constraintLayout, StatusView statusView, TabLayout tabLayout, ViewPager2 viewPager) {
        // The 0 tells the base class that this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (FragmentSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must already be the root of the search result layout for the cast to hold.
     */
    public static FragmentSearchResultBinding bind(@NonNull View view) {
        return (FragmentSearchResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_result);
    }
}
