/*
 * Finds the item's views once through mapBindings, passes the poster and title to the parent, and
 * marks the binding dirty. A single flag bit, read and written under this object's lock, gates one
 * pass that rounds the poster image. invalidateAll sets the bit, hasPendingBindings reports it,
 * and executeBindings consumes it.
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

import bindingadapter.ViewBindingAdapter2;

public class DialogVipTheaterItemBindingImpl extends DialogVipTheaterItemBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * 1 means the poster radius is pending and 0 means it has been applied.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only the title is found by id, in slot 2. Slot 1, the poster, and slot 0, the root, are
        // read in the constructor without a key here.
        sparseIntArray.put(R.id.title, 2);
    }

    public DialogVipTheaterItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 slots: the highest index, 2, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    // Receives the views found once by mapBindings, indexed as in viewIdMap
    private DialogVipTheaterItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 becomes posterImage and slot 2 becomes titleText. The component goes last to
        // match the parent's parameter order.
        super(view, (ImageView) bindings[1], (TextView) bindings[2], dataBindingComponent);
        this.dirtyFlags = -1L;
        this.posterImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Comes after super has set posterImage, which the requested rebind rounds.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a concurrent
            // invalidateAll is not dropped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 1) != 0) {
            // For example, flags 1 gives posterImage radius 8, and a later call with flags 0
            // leaves the view unchanged.
            ViewBindingAdapter2.setCornerRadius(this.posterImage, 8.0f);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has consumed the flags.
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
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
