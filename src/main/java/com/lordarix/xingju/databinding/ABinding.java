/*
 * Declares the binding type for one layout and three ways to obtain it: inflating with a parent,
 * inflating without one, or binding a view that already exists.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ABinding extends ViewDataBinding {
    /**
     * Passes 0 as the local field count, so no observable fields are tracked.
     */
    public ABinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ABinding>inflateInternal(inflater, 2131558400, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ABinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ABinding>inflateInternal(inflater, 2131558400, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from the same layout id that the inflate methods use.
     */
    public static ABinding bind(@NonNull View view) {
        return (ABinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558400);
    }
}
