/*
 * Binds a CollectMoreItemVM: its image id goes to coverImage through
 * ImageBindingAdapter.loadImage, its text goes to titleView, and mboundView1 gets an 8.0f corner
 * radius. setItem and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and then writes the views. Item fields changed after
 * setItem are not observed, because onFieldChange always returns false.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

import app.viewmodel.CollectMoreItemVM;

public class LayoutFragmentCollectMoreItemBindingImpl extends LayoutFragmentCollectMoreItemBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutFragmentCollectMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads slot 0 as a ConstraintLayout only to clear its tag. It
        // reads slot 1 as mboundView1, slot 2 as the cover and slot 3 as the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private LayoutFragmentCollectMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , bindingComponent
            );
        this.coverImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initializer. Because 0x2 falls inside 0x3, it
                // also rebinds the item values.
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
        // 16 is the binding variable id of the bound item
        if (16 == variableId) {
            setItem((CollectMoreItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable CollectMoreItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so a setItem right after construction gives 0x3.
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
            // The flags are copied and cleared together under the lock, so a bit set during this
            // pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImg = 0;
        java.lang.String itemText = null;
        CollectMoreItemVM item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, 0 and null still go to the adapters.
                if (item != null) {
                    itemImg = item.getImage();
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.coverImage, itemImg, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemText);
        }
        // Only a full rebind applies the radius. A lone setItem gives 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.mboundView1, 8.0f);
        }
    }

    // bit 0: item changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
