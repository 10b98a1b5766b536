/*
 * Declares the base binding for the permission alert dialog, with a title TextView and a content
 * TextView. Its inflate and bind factories use the default component and one layout id, so they
 * yield the binding registered for that layout.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPermissionAlertBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    public DialogPermissionAlertBinding(Object component, View view, TextView contentText, TextView titleText) {
        // Passes 0 observable fields to the superclass, because the subclass registers no
        // observables.
        super(component, view, 0);
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; the binding that comes back
        // is cast to this type.
        return (DialogPermissionAlertBinding) ViewDataBinding.inflateInternal(inflater, 2131558568, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogPermissionAlertBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the layout id to pick the matching binding
        // class.
        return (DialogPermissionAlertBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558568);
    }

    @NonNull
    public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return (DialogPermissionAlertBinding) ViewDataBinding.inflateInternal(inflater, 2131558568, null, false, DataBindingUtil.getDefaultComponent());
    }
}
