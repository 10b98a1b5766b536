/*
 * Binds the rights item layout, whose only dynamic step is rounding the icon corners. The
 * constructor maps four slots, clears the tags on the root and the icon, and calls invalidateAll.
 * The pass that follows sees the rebind-all bit and applies a corner radius of 100.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bindingadapter.ViewBindingAdapter2;

public class LayoutDialogVipRightsItemBindingImpl extends LayoutDialogVipRightsItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 and 3 of the four-slot array are filled from these ids; slot 0 is the root and
        // slot 1 is the icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362984, 2);
        sViewsWithIds.put(2131362980, 3);
    }

    public LayoutDialogVipRightsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutDialogVipRightsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[1]
            , bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ivIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit here and only invalidateAll sets it, so the radius is applied after
        // construction and on each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.ivIcon, 100.0f);
        }
    }
    // 0x1L: rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
