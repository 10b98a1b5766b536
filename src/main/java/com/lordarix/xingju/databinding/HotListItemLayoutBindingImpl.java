/*
 * Pushes the fields of a HotListItemData into the plain hot-list item views: cover image, tag
 * container and four text views. Changes come in only through setItem and invalidateAll, each
 * setting a dirty bit and requesting a rebind. executeBindings takes and clears the bits, reads
 * the item once and writes to every view together. It matches the gold item binding except for the
 * layout id passed for tag children.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hotlist.HotListItemData;

import com.lordarix.xingju.ui.binding.ViewGroupBindings;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

public class HotListItemLayoutBindingImpl extends HotListItemLayoutBinding {

    public HotListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots come straight from tagged views; there are no includes and no view id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private HotListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass parameters, not the slot numbers: tags come from
        // slot 4 and primaryText from slot 6.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lordarix.xingju.ui.view.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Removes the tags mapBindings relied on to find these views.
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.tagContainer.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: 0x2 stands for a full rebind, and the 0x3 mask
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is forwarded to setItem; every other id gives false and has no effect.
        if (16 == variableId) {
            setItem((HotListItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HotListItemData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Setting 0x1 under the lock means executeBindings, which zeroes the field under the
            // same lock, cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch is empty, and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits into a local and zeroing them lets a change that arrives during
            // this pass set fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotListItemData item = mItem;
        java.lang.String itemCoverUrl = null;
        int itemTagsSize = 0;
        java.lang.String itemTertiaryText = null;
        boolean itemTagsSizeInt0 = false;
        java.lang.String itemSecondaryText = null;
        java.lang.String itemPrimaryText = null;
        java.util.List itemTags = null;
        java.lang.String itemQuaternaryText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps all values null: the views are cleared, the tag count is 0 and
                // the container flag is false. With two tags the count is 2 and the flag is true.
                if (item != null) {
                    // read item.quaternaryText
                    itemQuaternaryText = item.quaternaryText;
                    // read item.secondaryText
                    itemSecondaryText = item.secondaryText;
                    // read item.tertiaryText
                    itemTertiaryText = item.tertiaryText;
                    // read item.primaryText
                    itemPrimaryText = item.primaryText;
                    // read item.coverUrl
                    itemCoverUrl = item.coverUrl;
                    // read item.tags
                    itemTags = item.tags;
                }


                // read item.tags.size()
                itemTagsSize = itemTags != null ? itemTags.size() : 0;


                // read item.tags.size() != 0
                itemTagsSizeInt0 = (itemTagsSize) != (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL is given; the four extra loadImage parameters are null.
            ImageBindingAdapter.loadImage(this.coverImage, itemCoverUrl, null, null, null, null);
            ViewBindingAdapter2.setVisible(this.tagContainer, itemTagsSizeInt0);
            // The tag list builds children in tagContainer with the layout id and variable id
            // given here, which differ in layout id from the gold item binding.
            ViewGroupBindings.bindViewGroupWithViewModel(this.tagContainer, 2131558898, 4, itemTags, null, null, null);
            // setText with a null string empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemPrimaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemSecondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, itemTertiaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quaternaryText, itemQuaternaryText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
