/*
 * Fills one recharge/consumption record row from a RechargeConsumptionItemVM. setData, or
 * setVariable with id 4, stores the model, sets dirty bit 0, notifies property observers and
 * requests a rebind; invalidateAll sets bit 1 instead. executeBindings reads and clears the flags
 * under the lock. When either bit is set it pulls four strings from a non-null model and writes
 * them into the four TextViews, or writes nulls when the model is null.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.RechargeConsumptionItemVM;

import com.lib.common.widget.alpha.UIConstraintLayout;

public class LayoutRechargeKbRecordItemBindingImpl extends LayoutRechargeKbRecordItemBinding {
    // bit 0: data changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public LayoutRechargeKbRecordItemBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, null));
    }

    private LayoutRechargeKbRecordItemBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // Slot 0 is the root UIConstraintLayout, which gets its tag cleared but is not stored as a
        // field. Slots 2, 1, 3 and 4 become the amount, time, status and type texts, in the
        // superclass's parameter order.
        super(bindings, root, (TextView) views[2], (TextView) views[1], (TextView) views[3], (TextView) views[4]);
        ((UIConstraintLayout) views[0]).setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.typeText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setData(@Nullable RechargeConsumptionItemVM vm) {
        this.data = vm;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 4 matches the id setVariable accepts, so observers of the data property are told before
        // the rebind is queued.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String currencyTip;
        String remark;
        String amount;
        String payTypeStr;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RechargeConsumptionItemVM vm = this.data;
        if ((dirtyFlags & 3) == 0 || vm == null) {
            currencyTip = null;
            remark = null;
            amount = null;
            payTypeStr = null;
        } else {
            // the item's account info, date, money and kind
            currencyTip = vm.getMoneyInfo();
            remark = vm.getDate();
            amount = vm.getMoney();
            payTypeStr = vm.getName();
        }
        // For example, a fresh binding has flags 2 from invalidateAll; 2 & 3 is nonzero, so the
        // first pass writes the texts, or nulls when no data is set yet.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.amountText, payTypeStr);
            TextViewBindingAdapter.setText(this.timeText, remark);
            TextViewBindingAdapter.setText(this.statusText, amount);
            TextViewBindingAdapter.setText(this.typeText, currencyTip);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (4 != variableId) {
            return false;
        }
        setData((RechargeConsumptionItemVM) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
