/*
 * Loads the item's image URL into the single image view inside a ShadowCardView root. setItem sets
 * bit 0x1 in mDirtyFlags and invalidateAll sets bit 0x2, and each then requests a rebind.
 * executeBindings clears the bits under the lock and calls the image loader whenever either bit
 * was pending. A null item passes a null URL.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordarix.xingju.ui.view.ShadowCardView;

import bindingadapter.ImageBindingAdapter;

public class ItemOperationTablistStaggeredBindingImpl extends ItemOperationTablistStaggeredBinding {

    public ItemOperationTablistStaggeredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the shadow card root and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemOperationTablistStaggeredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        ((ShadowCardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass loads the image even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Id 16 is routed to setItem. Other ids return false without touching any state.
        if (16 == variableId) {
            setItem((com.lordarix.xingju.theatertab.model.TabListOperationItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable com.lordarix.xingju.theatertab.model.TabListOperationItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen in one locked step, so a bit set by a concurrent
            // setItem survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordarix.xingju.theatertab.model.TabListOperationItemVM item = mItem;
        java.lang.String itemImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll with no item gives a snapshot of 0x2 and a null item, so
            // loadImage receives a null URL.
            ImageBindingAdapter.loadImage(this.image, itemImgUrl, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
