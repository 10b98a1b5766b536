/*
 * Gives non-null access to the single description text view of one dialog layout. The static bind
 * and inflate factories all pass one shared layout id and the default component to ViewDataBinding
 * and cast the result to this type. The view is captured once in the constructor.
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

public abstract class DialogVipRightsBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionText;

    /**
     * The 0 tells the base class there are no observable local fields to watch.
     */
    public DialogVipRightsBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.descriptionText = textView;
    }

    public static DialogVipRightsBinding bind(@NonNull View view) {
        // Uses the same layout id as both inflate overloads below, so all three must change
        // together.
        return (DialogVipRightsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558601);
    }

    @NonNull
    public static DialogVipRightsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null.
        return (DialogVipRightsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558601, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVipRightsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (DialogVipRightsBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558601, null, false, DataBindingUtil.getDefaultComponent());
    }
}
