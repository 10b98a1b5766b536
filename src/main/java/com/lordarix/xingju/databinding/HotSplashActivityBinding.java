/*
 * Holds the splash layout's root FrameLayout and builds the binding through the default
 * DataBindingComponent, either by inflating hot_splash_activity or by binding a view already
 * inflated from it. There is no bindable variable; the class only gives typed access to the root.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public abstract class HotSplashActivityBinding extends ViewDataBinding {

    /**
     * The layout root, in slot 0 of the bindings array.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public HotSplashActivityBinding(Object _bindingComponent, View _root, FrameLayout rootLayout) {
        // Zero observable fields, because the layout binds no data.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot decides whether the parent gets the view or only supplies layout params.
        return ViewDataBinding.<HotSplashActivityBinding>inflateInternal(inflater, R.layout.hot_splash_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater)    {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // No parent and no attaching; the caller places the returned root.
        return ViewDataBinding.<HotSplashActivityBinding>inflateInternal(inflater, R.layout.hot_splash_activity, null, false, bindingComponent);    }

    public static HotSplashActivityBinding bind(@NonNull View view) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // The view must come from hot_splash_activity, or the cast fails.
        return (HotSplashActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.hot_splash_activity);
    }
}
