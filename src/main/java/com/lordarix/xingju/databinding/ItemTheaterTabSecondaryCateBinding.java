/*
 * Declares the binding for a secondary category tab item: the bindable view-model field the
 * generated subclass fills, and static factories that build the binding from one fixed layout id
 * through the default component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.theatertab.model.TheaterSecondaryCateVM;

abstract public class ItemTheaterTabSecondaryCateBinding extends ViewDataBinding {

    @Bindable
    public TheaterSecondaryCateVM mSecondaryCateVm;

    public ItemTheaterTabSecondaryCateBinding(Object _bindingComponent, View _root) {
        // One observable slot is reserved. The subclass uses slot 0 for the view model's
        // isSelected LiveData.
        super(_bindingComponent, _root, /* localFieldCount= */ 1);
    }

    public static ItemTheaterTabSecondaryCateBinding bind(@NonNull View view) {
        return (ItemTheaterTabSecondaryCateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558706);
    }

    @NonNull
    public static ItemTheaterTabSecondaryCateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, 
        boolean attachToRoot) {
        return (ItemTheaterTabSecondaryCateBinding) ViewDataBinding.inflateInternal(inflater, 2131558706, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterTabSecondaryCateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given here, so LayoutInflater does not apply any parent layout params to
        // the root view.
        return (ItemTheaterTabSecondaryCateBinding) ViewDataBinding.inflateInternal(inflater, 2131558706, null, false, DataBindingUtil.getDefaultComponent());
    }
}
