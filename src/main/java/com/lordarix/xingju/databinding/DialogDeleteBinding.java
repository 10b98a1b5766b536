/*
 * Abstract binding for a delete-confirmation dialog that exposes title, message, positive and
 * negative TextViews. The static bind and inflate methods resolve the concrete binding for one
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

public abstract class DialogDeleteBinding extends ViewDataBinding {

    @NonNull
    public final TextView negativeText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView positiveText;

    /**
     * The 0 passed up means no observable fields. The arguments arrive in the order positive,
     * negative, message, title, which differs from the order the fields are declared in.
     */
    public DialogDeleteBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.positiveText = textView;
        this.negativeText = textView2;
        this.messageText = textView3;
        this.titleText = textView4;
    }

    public static DialogDeleteBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from this layout and returns its binding.
        return (DialogDeleteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558539);
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return (DialogDeleteBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558539, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (DialogDeleteBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558539, null, false, DataBindingUtil.getDefaultComponent());
    }
}
