/*
 * Finds the dialog's views once through mapBindings, passes five of them to the parent, keeps the
 * inner ConstraintLayout, and marks the binding dirty. A single flag bit, read and written under
 * this object's lock, gates one pass that rounds that inner layout. invalidateAll sets the bit,
 * hasPendingBindings reports it, and executeBindings clears it and applies the radius.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

public class DialogVipTheaterBindingImpl extends DialogVipTheaterBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * 1 means the radius is pending and 0 means it has been applied.
     */
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Slots 2 to 7 are found by view id. Slots 0 and 1 are read in the constructor as the root
        // and rootLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362167, 2);
        sparseIntArray.put(2131363476, 3);
        sparseIntArray.put(2131362964, 4);
        sparseIntArray.put(2131362207, 5);
        sparseIntArray.put(R.id.tv_title, 6);
        sparseIntArray.put(2131362505, 7);
    }

    public DialogVipTheaterBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 slots, which is the highest index, 7, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
    }

    // Receives the views found once by mapBindings, indexed as in viewIdMap
    private DialogVipTheaterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot numbers decide the fields: 5 becomes titleText, 7 posterImage, 4 theaterList, 3
        // countText and 6 actionText.
        super(dataBindingComponent, view, (TextView) bindings[5], (ImageView) bindings[7], (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Must follow the rootLayout assignment, because the requested rebind rounds that layout.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and reset under one lock, so an invalidateAll in between sets
            // the bit again instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1) != 0) {
            // For example, flags 1 gives rootLayout radius 16, and a later call with flags 0 does
            // nothing.
            ViewBindingAdapter2.setCornerRadius(this.rootLayout, 16.0f);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until the first executeBindings, and again after each invalidateAll.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields, so this never reports a change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for any id without storing the value.
        return true;
    }
}
