/*
 * Concrete binding that maps four id-bearing text views and a LinearLayout root into a five-slot
 * array, then passes the text views to the base class. No variables or observed fields exist. The
 * single dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogGenderPickBindingImpl extends DialogGenderPickBinding {
    /**
     * Starts with all bits set. The constructor's invalidateAll leaves 1.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363560, 1);
        sViewsWithIds.put(2131363462, 2);
        sViewsWithIds.put(2131363751, 3);
        sViewsWithIds.put(2131363382, 4);
    }

    public DialogGenderPickBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private DialogGenderPickBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 4 becomes cancelText, slot 2 femaleOption, slot 1 maleOption and slot 3
        // unknownOption. The base constructor's parameter order, not the slot order, decides this.
        super(component, view, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding before the first rebind is requested.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled, and the value is dropped.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
        }
    }
}
