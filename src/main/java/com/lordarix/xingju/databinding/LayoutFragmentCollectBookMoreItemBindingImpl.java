/*
 * Binds a CollectMoreItemVM to a card: its image id goes to the inherited ivCover through
 * ImageBindingAdapter.loadImage, its text goes to tvTitle, and the inner container gets an 8.0f
 * corner radius. setItem and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock, then writes the views.
 * Changes made inside the item are not watched, because onFieldChange always returns false.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

import app.viewmodel.CollectMoreItemVM;

public class LayoutFragmentCollectBookMoreItemBindingImpl extends LayoutFragmentCollectBookMoreItemBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public LayoutFragmentCollectBookMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must cover every index the private constructor reads. It reads slot 0 as a
        // ConstraintLayout whose tag it only clears, slot 1 as container, slot 2 as the cover and
        // slot 3 as the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private LayoutFragmentCollectBookMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , bindingComponent
            );
        this.ivCover.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones field initializer. A pending item bit may be
                // dropped, but 0x2 lies inside the 0x3 mask, so item values are rebound anyway.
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
        this.item = Item;
        synchronized(this) {
            // OR keeps any pending 0x2. After construction the flags are 0x2, so a first setItem
            // makes them 0x3 and the next pass applies both the values and the radius.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed. After mutating it, call setItem again or
        // invalidateAll to refresh the views.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setItem from another thread
            // that lands after this block sets its bit again and requests a new pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImg = 0;
        java.lang.String itemText = null;
        CollectMoreItemVM item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, itemImg stays 0 and itemText stays null, and both are still
                // pushed to the views.
                if (item != null) {
                    itemImg = item.getImage();
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.ivCover, itemImg, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemText);
        }
        // Only a full rebind reaches this branch. A later setItem on its own leaves the flags at
        // 0x1, so the radius is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.container, 8.0f);
        }
    }

    // bit 0: item changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
