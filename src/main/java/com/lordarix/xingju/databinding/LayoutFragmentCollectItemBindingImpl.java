/*
 * Fills a collection row from a CollectListItemVM. getRecommend decides whether coverImage is
 * visible, and tagImage receives both the tag value and the cover picture. setItem and
 * invalidateAll only mark mDirtyFlags and request a rebind. executeBindings then takes and clears
 * the flags under the lock, reads every getter once and writes all the views. Changes inside the
 * item are not watched, since onFieldChange always returns false.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

import tagbinding.TagBindingAdapter;

import app.viewmodel.CollectListItemVM;

public class LayoutFragmentCollectItemBindingImpl extends LayoutFragmentCollectItemBinding  {

    public LayoutFragmentCollectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, with no id-only views. The private constructor reads every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private LayoutFragmentCollectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lordarix.xingju.ui.view.TagImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        this.tagImage.setTag(null);
        this.nameView.setTag(null);
        this.authorView.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment wipes the all-ones initializer. Because 0x2 lies inside 0x3, it
                // re-applies the item values as well as the corner radius.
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
            setItem((CollectListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable CollectListItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending 0x2, so a first setItem after construction gives 0x3 and binds
            // both the values and the radius.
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
            // The flags are copied and cleared in one locked step, so a setItem that races this
            // pass keeps its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsNew = false;
        java.lang.String itemNumber = null;
        java.lang.String itemTitle = null;
        java.lang.String itemNum = null;
        java.lang.String itemImg = null;
        java.lang.Object itemTagUrl = null;
        CollectListItemVM item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemIsNew false and every other value null, and all of them
                // are still pushed to the views.
                if (item != null) {
                    itemNumber = item.getNumber();
                    itemTitle = item.getTitle();
                    itemNum = item.getLookNum();
                    itemImg = item.getCover();
                    itemIsNew = item.getRecommend();
                    itemTagUrl = item.getTagUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.setVisible(this.coverImage, itemIsNew);
            // bindTag runs before loadImage on the same tagImage, so reordering these two calls
            // changes which adapter acts on that view last.
            TagBindingAdapter.bindTag(this.tagImage, itemTagUrl, 18);
            ImageBindingAdapter.loadImage(this.tagImage, itemImg, null, null, null, null);
            // nameView takes getLookNum, authorView takes getTitle and summaryView takes
            // getNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, itemNumber);
        }
        // Only a full rebind applies the radius. A later setItem on its own gives 0x1 and skips
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.tagImage, 8.0f);
        }
    }

    // bit 0: item changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
