/*
 * Declares the abstract data-binding holder for a recharge/consumption record row with four
 * TextViews and a bindable RechargeConsumptionItemVM field. setData is left abstract so that
 * LayoutRechargeKbRecordItemBindingImpl can store the model, flag it dirty and schedule the rebind
 * that writes the texts. The static inflate and bind helpers go through ViewDataBinding with the
 * default component and one layout id, returning the concrete binding cast to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.RechargeConsumptionItemVM;

public abstract class LayoutRechargeKbRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    /**
     * Holds the model last passed to setData, or null before any call. executeBindings reads it
     * when filling the texts.
     */
    @Bindable
    public RechargeConsumptionItemVM data;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView typeText;

    public abstract void setData(@Nullable RechargeConsumptionItemVM vm);

    public LayoutRechargeKbRecordItemBinding(Object _bindingComponent, View _root, TextView amountText2, TextView timeText2, TextView statusText2, TextView typeText2) {
        super(_bindingComponent, _root, 0);
        this.amountText = amountText2;
        this.timeText = timeText2;
        this.statusText = statusText2;
        this.typeText = typeText2;
    }

    @NonNull
    public static LayoutRechargeKbRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (LayoutRechargeKbRecordItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558767, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRechargeKbRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return (LayoutRechargeKbRecordItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558767, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRechargeKbRecordItemBinding bind(@NonNull View view) {
        return (LayoutRechargeKbRecordItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558767);
    }
}
