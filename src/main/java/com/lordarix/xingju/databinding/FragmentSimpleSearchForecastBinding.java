/*
 * Wraps the forecast search layout, whose only bound view is a recycler view, with factories that
 * inflate the layout or bind an existing view. The subclass passes that view to the constructor.
 * Every factory uses the default data binding component and casts the library's result.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;

public abstract class FragmentSimpleSearchForecastBinding extends ViewDataBinding {
    /**
     * The subclass passes the root here, so this is also the binding's root view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSimpleSearchForecastBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // The 0 means no observed fields.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentSimpleSearchForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (FragmentSimpleSearchForecastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_search_forecast, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSimpleSearchForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentSimpleSearchForecastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_search_forecast, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of the forecast layout.
     */
    public static FragmentSimpleSearchForecastBinding bind(@NonNull View view) {
        return (FragmentSimpleSearchForecastBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_simple_search_forecast);
    }
}
