/*
 * Declares the binding type for a layout with no variables and no named views. Its static
 * factories either inflate that layout or bind a view that is already inflated. All three
 * factories pass the same layout number and the default component, so they must change together.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFindBookBinding extends ViewDataBinding {
    @NonNull
    public static FragmentFindBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFindBookBinding>inflateInternal(inflater, 2131558625, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindBookBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentFindBookBinding>inflateInternal(inflater, 2131558625, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the same layout number as inflate, so the view must come from that layout.
     */
    public static FragmentFindBookBinding bind(@NonNull View view) {
        return (FragmentFindBookBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558625);
    }

    public FragmentFindBookBinding(Object _bindingComponent, View _root) {
        // The final 0 tells the base class that no observable fields are tracked.
        super(_bindingComponent, _root,0);
    }
}
