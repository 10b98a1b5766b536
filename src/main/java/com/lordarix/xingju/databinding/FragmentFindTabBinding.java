/*
 * Declares the binding for a tab page layout. It exposes three views as final fields, a
 * setViewModel hook for FindViewModel, and static factories that inflate the layout or bind an
 * existing view. All factories share one layout number and the default component. Subclasses
 * supply the views to the constructor, which stores each of them once.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.findtab.viewmodel.FindViewModel;

public abstract class FragmentFindTabBinding extends ViewDataBinding {
    @NonNull
    public static FragmentFindTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFindTabBinding>inflateInternal(inflater, 2131558626, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindTabBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentFindTabBinding>inflateInternal(inflater, 2131558626, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFindTabBinding bind(@NonNull View view) {
        return (FragmentFindTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558626);
    }

    /**
     * Implemented by the subclass; callers may pass null.
     */
    public abstract void setViewModel(@Nullable FindViewModel viewModel);

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    @NonNull
    public final android.widget.TextView titleView;

    public FragmentFindTabBinding(Object _bindingComponent, View _root, net.lucode.hackware.magicindicator.MagicIndicator indicator, androidx.viewpager2.widget.ViewPager2 pager, android.widget.TextView titleView) {
        // The 0 means no observable fields are tracked by the base class.
        super(_bindingComponent, _root,0);
        this.indicator = indicator;
        this.pager = pager;
        this.titleView = titleView;
    }
}
