/*
 * Declares the binding type for a search-result tab indicator layout that has no variables and no
 * exposed child views. The two inflate overloads and bind all pass the same layout id and the
 * default DataBindingComponent to ViewDataBinding, which builds the concrete binding object.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomTabIndicatorSearchResultBinding extends ViewDataBinding {
    public CustomTabIndicatorSearchResultBinding(Object _bindingComponent, View _root) {
        // Zero observed local fields: nothing in this layout is observable.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static CustomTabIndicatorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CustomTabIndicatorSearchResultBinding>inflateInternal(inflater, 2131558501, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomTabIndicatorSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<CustomTabIndicatorSearchResultBinding>inflateInternal(inflater, 2131558501, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static CustomTabIndicatorSearchResultBinding bind(@NonNull View view) {
        return (CustomTabIndicatorSearchResultBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558501);
    }
}
