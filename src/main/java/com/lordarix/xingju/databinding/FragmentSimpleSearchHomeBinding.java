/*
 * Declares the scroll view and status view of the simple search home layout, with factories that
 * inflate the layout or bind an existing root. The views come in through the constructor from the
 * generated subclass. All factories pass the default component and cast what ViewDataBinding
 * returns.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class FragmentSimpleSearchHomeBinding extends ViewDataBinding {
    /**
     * Non-null final references, each set once by the constructor.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final StatusView statusView;

    public FragmentSimpleSearchHomeBinding(Object _bindingComponent, View _root, ScrollView scrollView, StatusView statusView) {
        // The 0 means no observed fields.
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
        this.statusView = statusView;
    }

    @NonNull
    public static FragmentSimpleSearchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (FragmentSimpleSearchHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_search_home, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSimpleSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentSimpleSearchHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_search_home, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of the simple search home layout.
     */
    public static FragmentSimpleSearchHomeBinding bind(@NonNull View view) {
        return (FragmentSimpleSearchHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_simple_search_home);
    }
}
