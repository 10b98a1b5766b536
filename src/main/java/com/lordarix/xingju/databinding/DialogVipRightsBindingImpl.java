/*
 * Finds the dialog's views once through mapBindings. The description text goes to the parent, the
 * view in slot 1 is kept as mboundView1, and the binding is marked dirty. A single flag bit,
 * guarded by this object's lock, gates one pass that sets corner radii on those two views.
 * invalidateAll sets the bit, hasPendingBindings reports it, and executeBindings consumes it.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

public class DialogVipRightsBindingImpl extends DialogVipRightsBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * 1 means the radii are pending and 0 means they are done. The constructor's -1 is replaced by
     * invalidateAll before any read.
     */
    public long dirtyFlags;

    /**
     * Held in this class because the parent exposes only descriptionText, and executeBindings
     * needs this view.
     */
    @NonNull
    public final View mboundView1;

    static {
        // Slots 3 to 7 are found by view id. Slots 0 to 2 are read in the constructor as the root,
        // mboundView1 and descriptionText.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363175, 3);
        sparseIntArray.put(2131362258, 4);
        sparseIntArray.put(R.id.tv_title, 5);
        sparseIntArray.put(2131362505, 6);
        sparseIntArray.put(2131363029, 7);
    }

    public DialogVipRightsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 slots: the highest mapped index, 7, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    // Receives the views found once by mapBindings, indexed as in viewIdMap
    private DialogVipRightsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        View view2 = (View) bindings[1];
        this.mboundView1 = view2;
        view2.setTag(null);
        // Runs after super has assigned descriptionText, so the field is already set here.
        this.descriptionText.setTag(null);
        setRootTag(view);
        // Comes last so the rebind it requests sees mboundView1 assigned.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // The flags are taken and reset under one lock, so a concurrent invalidateAll is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1) != 0) {
            // For example, with flags 1, mboundView1 gets radius 16 and descriptionText gets 100.
            // With flags 0 neither radius is set again.
            ViewBindingAdapter2.setCornerRadius(this.mboundView1, 16.0f);
            ViewBindingAdapter2.setCornerRadius(this.descriptionText, 100.0f);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings resets the flags to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag, so it is assigned rather than OR-ed in.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for any id without storing anything; no binding step reads a variable.
        return true;
    }
}
