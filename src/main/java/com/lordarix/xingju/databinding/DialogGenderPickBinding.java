/*
 * Exposes four text views and provides static bind and inflate factories that pass the same
 * resource constant to ViewDataBinding.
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

public abstract class DialogGenderPickBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView femaleOption;

    @NonNull
    public final TextView maleOption;

    @NonNull
    public final TextView unknownOption;

    /**
     * All four parameters share one type, so a swapped argument still compiles. Each position must
     * match the assignment below.
     */
    public DialogGenderPickBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // No observable fields are registered, so this binding never rebinds on a data change.
        super(obj, view, 0);
        // The generated binding passes the views in the order of their ids: tv_cancel, tv_female, tv_male, tv_unknown.
        this.cancelText = textView;
        this.femaleOption = textView2;
        this.maleOption = textView3;
        this.unknownOption = textView4;
    }

    public static DialogGenderPickBinding bind(@NonNull View view) {
        // Must use the same constant as both inflate overloads.
        return (DialogGenderPickBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558547);
    }

    @NonNull
    public static DialogGenderPickBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup may be null. z decides whether the inflated root is attached to it.
        return (DialogGenderPickBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558547, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGenderPickBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as above, with no parent and no attachment.
        return (DialogGenderPickBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558547, null, false, DataBindingUtil.getDefaultComponent());
    }
}
