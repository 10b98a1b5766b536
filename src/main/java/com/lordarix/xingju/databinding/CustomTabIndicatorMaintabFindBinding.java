/*
 * Declares the binding type for a tab indicator layout that has no variables and exposes no child
 * views. Both inflate overloads and bind hand the same layout id and the default
 * DataBindingComponent to ViewDataBinding, which creates the concrete binding object.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomTabIndicatorMaintabFindBinding extends ViewDataBinding {
    public CustomTabIndicatorMaintabFindBinding(Object _bindingComponent, View _root) {
        // The final 0 tells ViewDataBinding that this layout observes no local fields.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static CustomTabIndicatorMaintabFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CustomTabIndicatorMaintabFindBinding>inflateInternal(inflater, 2131558500, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomTabIndicatorMaintabFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return ViewDataBinding.<CustomTabIndicatorMaintabFindBinding>inflateInternal(inflater, 2131558500, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that has already been inflated from this layout, using the default component.
     */
    public static CustomTabIndicatorMaintabFindBinding bind(@NonNull View view) {
        return (CustomTabIndicatorMaintabFindBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558500);
    }
}
