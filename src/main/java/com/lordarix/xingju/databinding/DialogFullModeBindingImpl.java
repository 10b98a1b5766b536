/*
 * Concrete binding that fills a five-slot view array, keeps two of the views as fields and does
 * nothing else on a rebind. Its dirty flag only records whether invalidateAll has run since the
 * last executeBindings.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public class DialogFullModeBindingImpl extends DialogFullModeBinding {
    /**
     * Every bit is set at first. The constructor's invalidateAll leaves only 1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is reserved for the root ConstraintLayout. Ids from two resource classes share
        // this map: tv_title from the app and tv_content from the base module.
        sViewsWithIds.put(2131362505, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.lib.base_module.R.id.tv_content, 3);
        sViewsWithIds.put(2131363590, 4);
    }

    public DialogFullModeBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private DialogFullModeBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // contentText is taken from slot 4, not from slot 3, which holds the view whose id is
        // tv_content.
        super(component, view, (ImageView) bindings[1], (TextView) bindings[4]);
        // Views with ids but no field in the base binding; only their types are checked.
        TextView contentLabel = (TextView) bindings[3];
        TextView titleLabel = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties the binding to the root before invalidateAll requests the first rebind.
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
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no view updates; clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }
}
