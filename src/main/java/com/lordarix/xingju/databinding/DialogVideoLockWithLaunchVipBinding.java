/*
 * Abstract binding type for the video lock dialog that offers a launch option. It exposes the main
 * and lock ConstraintLayouts as final fields set once by the constructor. The static bind and
 * inflate methods delegate to ViewDataBinding with the default DataBindingComponent and layout id
 * 2131558593, and cast the binding the library maps for that layout to this type.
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

public abstract class DialogVideoLockWithLaunchVipBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout lockLayout;
    @NonNull
    public final ConstraintLayout mainLayout;

    public DialogVideoLockWithLaunchVipBinding(Object bindingComponent, View view, ConstraintLayout mainLayout, ConstraintLayout lockLayout) {
        // 0 observable local fields means the base class sets up no change listeners.
        super(bindingComponent, view, 0);
        this.mainLayout = mainLayout;
        this.lockLayout = lockLayout;
    }

    public static DialogVideoLockWithLaunchVipBinding bind(@NonNull View view) {
        // Binds an existing inflated view tree instead of creating one.
        return (DialogVideoLockWithLaunchVipBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558593);
    }

    @NonNull
    public static DialogVideoLockWithLaunchVipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup provides layout params, and the root is added to it only when attachToParent
        // is true.
        return (DialogVideoLockWithLaunchVipBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558593, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVideoLockWithLaunchVipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the root's layout_* attributes are not applied until the caller
        // attaches it.
        return (DialogVideoLockWithLaunchVipBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558593, null, false, DataBindingUtil.getDefaultComponent());
    }
}
