/*
 * Abstract binding for a date-pick dialog layout that exposes the DateWheelLayout and the cancel
 * and confirm text views. The static bind and inflate methods resolve the concrete binding for one
 * layout resource through the default DataBindingComponent.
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

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public abstract class DialogDatePickBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final DateWheelLayout wheelLayout;

    /**
     * The 0 passed up means no observable fields. The arguments arrive in the order wheel, cancel
     * text, confirm text.
     */
    public DialogDatePickBinding(Object obj, View view, DateWheelLayout dateWheelLayout, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.wheelLayout = dateWheelLayout;
        this.cancelText = textView;
        this.confirmText = textView2;
    }

    public static DialogDatePickBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout and returns its binding.
        return (DialogDatePickBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558537);
    }

    @NonNull
    public static DialogDatePickBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (DialogDatePickBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558537, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDatePickBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (DialogDatePickBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558537, null, false, DataBindingUtil.getDefaultComponent());
    }
}
