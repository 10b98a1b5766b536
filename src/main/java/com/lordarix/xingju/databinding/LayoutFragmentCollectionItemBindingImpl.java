/*
 * Shows a CollectionListItemVM in a row. tagImage gets the tag value and the cover picture,
 * nameView gets the title and authorView gets the number, and a full rebind gives tagImage an 8.0f
 * corner radius. setItem and invalidateAll mark mDirtyFlags and request a rebind. executeBindings
 * takes and clears the flags under the lock, then writes the views. Fields changed inside the item
 * are not observed, because onFieldChange always returns false.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

import com.lordarix.xingju.R;

import tagbinding.TagBindingAdapter;

import app.viewmodel.CollectionListItemVM;

public class LayoutFragmentCollectionItemBindingImpl extends LayoutFragmentCollectionItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The cover_image view has no bound expression but still gets slot 4, which is why
        // mapBindings is sized 5. The constructor never reads that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover_image, 4);
    }

    public LayoutFragmentCollectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutFragmentCollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lordarix.xingju.ui.view.TagImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.tagImage.setTag(null);
        this.nameView.setTag(null);
        this.authorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer. Because 0x2 lies inside 0x3, the item values
                // are rebound too.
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
            setItem((CollectionListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable CollectionListItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2. A first setItem after construction makes the flags 0x3,
            // which covers both the radius and the values.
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
            // The flags are copied and cleared in one locked step, so a bit set by a concurrent
            // setItem is kept for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        CollectionListItemVM item = mItem;
        java.lang.String itemNumber = null;
        java.lang.String itemCover = null;
        java.lang.Integer itemTagUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the title, number, cover and Integer tag all stay null and are
                // still passed on.
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemNumber = item.getNumber();
                    itemCover = item.getCover();
                    itemTagUrl = item.getTagUrl();
                }
        }
        // Here the radius is set before the tag and image adapters run on tagImage. A lone setItem
        // gives 0x1 and skips this branch.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.tagImage, 8.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // bindTag runs before loadImage on the same tagImage.
            TagBindingAdapter.bindTag(this.tagImage, itemTagUrl, 24);
            ImageBindingAdapter.loadImage(this.tagImage, itemCover, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, itemNumber);
        }
    }

    // bit 0: item changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
