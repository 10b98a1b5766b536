/*
 * Binds one cash-income row to its icon and three text views, and sends icon clicks back to the
 * row's item. setItem stores the item, sets bit 0 and requests a rebind. executeBindings later
 * copies and clears the flags under the lock, reads the item's strings and fail-reason list, and
 * writes them to the views. The icon is visible only when that list is non-null and non-empty. Its
 * click listener is attached only on a full rebind, and that listener is handed this object as its
 * Listener.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.MineIncomeCashItemVM;

import callback.ItemClickListener;

import java.util.List;

import bindingadapter.ViewBindingAdapter2;

public class LayoutMineIncomeItemCashBindingImpl extends LayoutMineIncomeItemCashBinding implements ItemClickListener.Listener {

    /**
     * Pending work, always read and written inside synchronized(this). It starts as all ones, but
     * invalidateAll in the constructor narrows it to 2, the full-rebind bit.
     */
    public long dirtyFlags;
    /**
     * Built once in the constructor with this object as its Listener, and installed on the icon on
     * each full rebind.
     */
    @Nullable
    public final ItemClickListener clickListener;

    @NonNull
    public final AppCompatImageView iconView;

    public LayoutMineIncomeItemCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 5 bound views of the inflated layout into an array indexed by binding slot,
        // then hands off to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private LayoutMineIncomeItemCashBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        this.dirtyFlags = ~0L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is kept here as the icon; the other text slots go to the superclass constructor
        // above.
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.title.setTag(null);
        this.amount.setTag(null);
        this.date.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first full rebind never attaches a null listener.
        clickListener = new ItemClickListener(this);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable MineIncomeCashItemVM item) {
        // Only the flag update is under the lock; the item field itself is written outside it.
        this.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 4 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and the reset happen together under the lock, so a setItem arriving
            // mid-pass re-marks the flags for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MineIncomeCashItemVM item = this.mItem;
        List<String> failReasons = null;
        String data = null;
        String number = null;
        String name = null;
        boolean isFail = false;
        boolean failReasonsNull = false;
        boolean failReasonsEmpty = false;
        // Bit 0: item changed, bit 1: full rebind; bits 2 and 3 record whether the list was present.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves every string and the list null, which empties the texts and hides
            // the icon.
            if (item != null) {
                data = item.getData();
                name = item.getName();
                number = item.getNumber();
                failReasons = item.getFailReasons();
            }

            failReasonsNull = failReasons == null;
            // Bit 3 marks a null list and bit 2 a present one, so the isEmpty call below only runs
            // on a non-null list.
            if ((dirtyFlags & 0x3L) != 0) {
                if (failReasonsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            failReasonsEmpty = failReasons == null ? false : failReasons.isEmpty();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a null list gives false, an empty list gives false, and a list holding one
            // reason gives true.
            isFail = failReasonsNull || failReasonsEmpty ? false : true;
        }
        // Only the full-rebind bit reattaches the listener; a bare item change keeps the one
        // already set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon and all three texts are refreshed together whenever the item bit or the
            // full-rebind bit is set.
            ViewBindingAdapter2.setVisible(this.iconView, isFail);
            TextViewBindingAdapter.setText(this.title, data);
            TextViewBindingAdapter.setText(this.amount, name);
            TextViewBindingAdapter.setText(this.date, number);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any pending item bit is dropped. The item is still
            // re-read, because executeBindings tests both bits together.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Any other id is reported as not handled and leaves the item unchanged.
        if (4 == variableId) {
            setItem((MineIncomeCashItemVM) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    // The icon's click hands the row's item to its onClickFailReason.
    @Override
    public final void _internalCallbackOnClick(View view) {
        MineIncomeCashItemVM item = this.mItem;
        // A click before an item is set, or after it is set to null, does nothing.
        if (item != null) {
            item.getOnClickFailReason().invoke(item);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so field changes never cause a rebind.
        return false;
    }
}
