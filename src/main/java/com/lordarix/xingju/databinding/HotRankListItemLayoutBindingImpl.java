/*
 * Binds a HotListItemData into a rank row: the cover URL goes to rankIcon, the tag list to
 * tagContainer, and the four text fields to four text views, two of them held only here.
 * setVariable with id 16 stores the item, sets a bit and requests a rebind. executeBindings takes
 * and clears the bits and applies the values. The initial bit also sets a fixed corner radius on
 * rankIcon, and an item change alone does not set it again.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hotlist.HotListItemData;

import com.lordarix.xingju.ui.binding.ViewGroupBindings;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

public class HotRankListItemLayoutBindingImpl extends HotRankListItemLayoutBinding {

    /**
     * Text view in slot 1, kept here because the base class has no field for it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Text view in slot 5, also kept only in this class.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public HotRankListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all found through view tags; no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private HotRankListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 5 are not passed on; the root is cast only to clear its tag and is not
        // kept.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.primaryText.setTag(null);
        this.rankIcon.setTag(null);
        this.secondaryText.setTag(null);
        this.tagContainer.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pass can use all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches both the radius mask and the 0x3 mask, so the first pass sets the
                // radius and the item values.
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
        // Stores the item here rather than in a setter, but follows the same steps: set bit 0x1,
        // notify id 16, request a rebind.
        if (16 == variableId) {
            this.mItem = (HotListItemData) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock lets a setVariable that arrives mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotListItemData item = mItem;
        java.lang.String itemCoverUrl = null;
        int itemTagsSize = 0;
        boolean itemTagsSizeInt0 = false;
        java.lang.String itemPrimaryText = null;
        java.lang.String itemTertiaryText = null;
        java.lang.String itemQuaternaryText = null;
        java.lang.String itemSecondaryText = null;
        java.util.List itemTags = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every value null and the tag count at 0, so the container
                // flag is false; a list of four tags gives true.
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
        // Only the initial bit reaches this, so the 6.0f radius is set on construction and on
        // invalidateAll, never on item changes alone.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter2.setCornerRadius(this.rankIcon, 6.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs after the radius has been set when both bits are present; only the URL is
            // passed, with null for the other four parameters.
            ImageBindingAdapter.loadImage(this.rankIcon, itemCoverUrl, null, null, null, null);
            ViewBindingAdapter2.setVisible(this.tagContainer, itemTagsSizeInt0);
            // Builds tag children in tagContainer with the same layout id and variable id as the
            // plain item binding.
            ViewGroupBindings.bindViewGroupWithViewModel(this.tagContainer, 2131558898, 4, itemTags, null, null, null);
            // The text fields are crossed over: secondary goes to slot 1, primary to slot 5,
            // tertiary to primaryText and quaternary to secondaryText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSecondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPrimaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemTertiaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemQuaternaryText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
