/*
 * Copies a gold-income item's three strings into the title, subtitle and amount text views.
 * setItem stores the item and sets bit 0, and invalidateAll sets bit 1. executeBindings copies and
 * clears the flags under the lock before it touches any view. When either bit is set, all three
 * texts are rewritten, so a null item empties them.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.MineIncomeGoldItemVM;

public class LayoutMineIncomeItemGoldBindingImpl extends LayoutMineIncomeItemGoldBinding {

    /**
     * Bit 0 means the item changed and bit 1 means a full rebind. It is guarded by
     * synchronized(this).
     */
    public long dirtyFlags;

    public LayoutMineIncomeItemGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bound views: the root plus the three text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutMineIncomeItemGoldBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // All ones only until invalidateAll below narrows it to the full-rebind bit.
        this.dirtyFlags = ~0L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable MineIncomeGoldItemVM item) {
        // The field write happens outside the lock; only the flag update is synchronized.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Reports the change under id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and zeroed together, so a setItem made during this pass is bound
            // on the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MineIncomeGoldItemVM item = this.item;
        String data = null;
        String number = null;
        String name = null;
        // With a null item the strings stay null, and setText then empties each view.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            data = item.getData();
            name = item.getName();
            number = item.getNumber();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, data);
            TextViewBindingAdapter.setText(this.subtitleView, name);
            TextViewBindingAdapter.setText(this.amountView, number);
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
            dirtyFlags = 2L;
        }
        // Schedules a pass that rewrites every text from the current item.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (4 == variableId) {
            setItem((MineIncomeGoldItemVM) variable);
            handled = true;
        } else {
            // Any other variable id is refused and nothing is marked dirty.
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
