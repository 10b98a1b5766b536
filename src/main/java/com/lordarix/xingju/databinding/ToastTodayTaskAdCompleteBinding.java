/*
 * Base binding for the today-task ad-complete toast layout. It holds three TextViews handed in by
 * the subclass constructor and tracks no observable fields. inflate and bind route through
 * ViewDataBinding with this layout resource and the default component.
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

public abstract class ToastTodayTaskAdCompleteBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; which child it holds depends on the slot the subclass passes
     * in.
     */
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    public ToastTodayTaskAdCompleteBinding(Object _bindingComponent, View _root, TextView firstTextView,
            TextView secondTextView, TextView thirdTextView) {
        // Passes 0 local fields, so no observable data is registered with the superclass.
        super(_bindingComponent, _root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @NonNull
    public static ToastTodayTaskAdCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller adds the returned root itself.
        return ViewDataBinding.<ToastTodayTaskAdCompleteBinding>inflateInternal(inflater, 2131558944, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToastTodayTaskAdCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the same layout resource and component as the single-argument overload.
        return ViewDataBinding.<ToastTodayTaskAdCompleteBinding>inflateInternal(inflater, 2131558944, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ToastTodayTaskAdCompleteBinding bind(@NonNull View view) {
        // Looks up the binding for this layout id with the default component and casts it to this
        // type.
        return (ToastTodayTaskAdCompleteBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558944);
    }
}
