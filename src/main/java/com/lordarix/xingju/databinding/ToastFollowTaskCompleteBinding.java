/*
 * Base binding for the follow-task-complete toast layout, with no observable fields. The inflate
 * overloads and bind all resolve the same layout resource through ViewDataBinding and the default
 * DataBindingUtil component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToastFollowTaskCompleteBinding extends ViewDataBinding {
    public ToastFollowTaskCompleteBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ToastFollowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no parent layout params and stays detached.
        return ViewDataBinding.<ToastFollowTaskCompleteBinding>inflateInternal(inflater, 2131558942, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToastFollowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ToastFollowTaskCompleteBinding>inflateInternal(inflater, 2131558942, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ToastFollowTaskCompleteBinding bind(@NonNull View view) {
        // Looks up the binding for this layout id with the default component and casts it to this
        // type.
        return (ToastFollowTaskCompleteBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558942);
    }
}
