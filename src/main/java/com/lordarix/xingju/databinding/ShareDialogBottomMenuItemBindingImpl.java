/*
 * Copies a ShareBottomItem's title and icon into the menu entry's text and image views. Setting
 * the item through setVariable sets bit 0x1, invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings takes and clears the mask under the lock, then reads the item once and updates
 * both views together. Nothing inside the item is observed, so a changed title or icon shows only
 * after the item is set again or everything is invalidated.
 */
package com.lordarix.xingju.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.share.ShareBottomItem;

public class ShareDialogBottomMenuItemBindingImpl extends ShareDialogBottomMenuItemBinding {

    @NonNull
    public final AppCompatTextView title;

    public ShareDialogBottomMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: slot 0 is the ConstraintLayout root, 1 the icon and 2 the
        // title, per the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ShareDialogBottomMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, so they carry no leftover marker.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The title view exists only on this implementation, not on the base type, so callers
        // holding the base type cannot reach it.
        this.title = (AppCompatTextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views are filled even before an item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices because the single test in executeBindings, 0x3, covers it.
                mDirtyFlags = 0x2L;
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
        // Variable id 16 is the only one accepted. Any other id returns false, so the caller
        // learns this layout doesn't use it.
        if (16 == variableId) {
            this.mItem = (ShareBottomItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so no field change is ever handled here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and zero under the lock, so a setVariable racing with this pass sets a new bit
            // and causes another pass.
            mDirtyFlags = 0;
        }
        ShareBottomItem item = mItem;
        String itemTitle = null;
        Drawable itemIcon = null;

        // With a null item, both title and icon stay null. The views below are still updated,
        // which clears them rather than leaving stale content.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (item != null) {
                                // read item.title
                                itemTitle = item.getTitle();
                                // read item.icon
                                itemIcon = item.getIcon();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views change together on either bit, because the item is the only input.
            ImageViewBindingAdapter.setImageDrawable(this.icon, itemIcon);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // dirty flags: 0x1 item, 0x2 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
