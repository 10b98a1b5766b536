/*
 * Abstract binding type for the video lock dialog, exposing only its main ConstraintLayout as a
 * final field. The static bind and inflate methods delegate to ViewDataBinding with the default
 * DataBindingComponent and layout id 2131558594, and cast the binding the library maps for that
 * layout to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVideoLockWithVipBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout mainLayout;

    public DialogVideoLockWithVipBinding(Object bindingComponent, View view, ConstraintLayout mainLayout) {
        // With 0 observable local fields, the base class creates no listeners.
        super(bindingComponent, view, 0);
        this.mainLayout = mainLayout;
    }

    public static DialogVideoLockWithVipBinding bind(@NonNull View view) {
        // Wraps an already inflated view tree.
        return (DialogVideoLockWithVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558594);
    }

    @NonNull
    public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup provides layout params, and the root is attached to it only when
        // attachToParent is true.
        return (DialogVideoLockWithVipBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558594, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflating with no parent means the root's layout_* attributes are ignored until the view
        // is attached.
        return (DialogVideoLockWithVipBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558594, null, false, DataBindingUtil.getDefaultComponent());
    }
}
