/*
 * Binds one root layout and one TagImageView, and gives the TagImageView a fixed corner radius of
 * 8.0f the first time bindings run. Construction maps the layout's views into a five-slot array
 * and hands slots 0 and 1 to the superclass. It ends with invalidateAll, which queues a rebind.
 * invalidateAll sets the single dirty bit 0x1 and executeBindings consumes it. Neither setVariable
 * nor onFieldChange sets it again, so the radius is reapplied only when invalidateAll is called
 * again.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

public class ItemTheaterUnlockRemind2BindingImpl extends ItemTheaterUnlockRemind2Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 2 to 4 of the bindings array; slots 0 and 1 are the tagged
        // views that are cast and passed to the superclass below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2131363425, 3);
        sViewsWithIds.put(2131363393, 4);
    }

    public ItemTheaterUnlockRemind2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemTheaterUnlockRemind2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lordarix.xingju.ui.view.TagImageView) bindings[1]
            );
        // Binding tags are cleared once mapBindings has placed these views into their slots.
        this.rootLayout.setTag(null);
        this.tagImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value of mDirtyFlags is
                // replaced by the one bit that executeBindings checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a later invalidateAll sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapter2.setCornerRadius(this.tagImageView, 8.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
