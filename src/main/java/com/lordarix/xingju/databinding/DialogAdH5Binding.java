/*
 * Declares the binding type for an ad dialog layout that has no variables and exposes no views as
 * fields. Both inflate overloads and bind pass the same layout id and the default
 * DataBindingComponent to ViewDataBinding, which creates the concrete binding.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAdH5Binding extends ViewDataBinding {
    public DialogAdH5Binding(Object _bindingComponent, View _root) {
        // Passes zero local field ids, because nothing in this layout is observed.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static DialogAdH5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogAdH5Binding>inflateInternal(inflater, 2131558518, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAdH5Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return ViewDataBinding.<DialogAdH5Binding>inflateInternal(inflater, 2131558518, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static DialogAdH5Binding bind(@NonNull View view) {
        // Binds a view that has already been inflated from this layout.
        return (DialogAdH5Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558518);
    }
}
