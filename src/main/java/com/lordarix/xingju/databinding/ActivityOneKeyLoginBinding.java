/*
 * Typed handle for a layout whose binding exposes no views and no variables, only the root through
 * ViewDataBinding. bind wraps an existing view, and the two inflate overloads create the tree; all
 * three use the same layout constant and the default component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOneKeyLoginBinding extends ViewDataBinding {

    public ActivityOneKeyLoginBinding(Object obj, View view) {
        // The 0 declares no observed local fields, matching the empty field list.
        super(obj, view, 0);
    }

    public static ActivityOneKeyLoginBinding bind(@NonNull View view) {
        return (ActivityOneKeyLoginBinding) ViewDataBinding.bind((Object) DataBindingUtil.getDefaultComponent(), view, 2131558459);
    }

    @NonNull
    public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup and z behave as in LayoutInflater.inflate: attach when z is true, otherwise
        // only take layout parameters.
        return (ActivityOneKeyLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558459, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (ActivityOneKeyLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558459, null, false, DataBindingUtil.getDefaultComponent());
    }
}
