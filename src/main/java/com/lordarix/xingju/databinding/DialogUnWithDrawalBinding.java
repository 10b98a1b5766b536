/*
 * Abstract binding type for the un-withdrawal dialog that exposes three views as final fields set
 * by the constructor. The static bind and inflate methods delegate to ViewDataBinding with the
 * default DataBindingComponent and layout id 2131558591, and cast the binding the library maps for
 * that layout to this type.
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

public abstract class DialogUnWithDrawalBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public DialogUnWithDrawalBinding(Object bindingComponent, View view, TextView firstText, TextView secondText, View divider) {
        // A count of 0 observable local fields means the base class registers no listeners.
        super(bindingComponent, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }

    public static DialogUnWithDrawalBinding bind(@NonNull View view) {
        // Attaches to an existing, already inflated view tree instead of inflating one.
        return (DialogUnWithDrawalBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558591);
    }

    @NonNull
    public static DialogUnWithDrawalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies the root's layout params; the root is added to it only when
        // attachToParent is true.
        return (DialogUnWithDrawalBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558591, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUnWithDrawalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_* attributes are ignored until the caller attaches the
        // view.
        return (DialogUnWithDrawalBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558591, null, false, DataBindingUtil.getDefaultComponent());
    }
}
