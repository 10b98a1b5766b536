/*
 * Concrete binding that maps a root and four id-bearing views into a five-slot array, hands three
 * of them to the base class and tracks one dirty flag. No variables or observable fields are
 * bound, so a rebind only clears the flag.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;
import com.lib.common.widget.alpha.UITextView;

public class DialogDeliveryUserTipBindingImpl extends DialogDeliveryUserTipBinding {
    /**
     * Starts with every bit set. The constructor's invalidateAll then leaves just bit 1, and
     * executeBindings resets it to 0, always under the instance lock.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362607, 1);
        sViewsWithIds.put(2131362505, 2);
        sViewsWithIds.put(2131363719, 3);
        sViewsWithIds.put(2131363409, 4);
    }

    public DialogDeliveryUserTipBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills 5 slots: the root at 0 plus one for each of the four entries in
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private DialogDeliveryUserTipBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed by parameter position, not by field order: slot 2 becomes iconImage,
        // slot 4 becomes actionText and slot 3 becomes messageText.
        super(component, view, (ImageView) bindings[2], (UITextView) bindings[4], (TextView) bindings[3]);
        // View with an id but no field in the base binding; only its type is checked.
        UIImageView backgroundImage = (UIImageView) bindings[1];
        ((UIConstraintLayout) bindings[0]).setTag(null);
        // Ties the root to this binding before invalidateAll requests the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings after the flag is set, so the coming pass sees it.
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
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no change triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply. Clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }
}
