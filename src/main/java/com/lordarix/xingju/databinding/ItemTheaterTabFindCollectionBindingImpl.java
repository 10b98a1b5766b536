/*
 * Keeps one theater cell of a collection row in step with its item through a dirty-flag cycle.
 * setItem, or setVariable with id 16, stores the item and sets bit 0, then asks for a rebind.
 * executeBindings later takes and clears the flags under the object's lock and redraws the views.
 * The cover is rounded only on the full-rebind bit, while all item-driven views refresh when
 * either bit is set. Nothing inside the item is observed, because onFieldChange always returns
 * false, so edits to an item already set show only after setItem is called again.
 */
package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordarix.xingju.ui.view.TagImageView;

import tagbinding.TagBindingAdapter;

import ixvono.ExposeBindings;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

import tabcollection.TabFindCollectionTheaterItemVM;

/**
 * Binds one theater of a collection row from its item: the cover (imgUrl) and corner tag (tagUrl)
 * in tagImage, the title below it (hidden when empty) and the episode count (numLabel) over the
 * cover, inside a ConstraintLayout root.
 */
public class ItemTheaterTabFindCollectionBindingImpl extends ItemTheaterTabFindCollectionBinding  {

    // bit 0: item changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public TabFindCollectionTheaterItemVM mItem;

    public ItemTheaterTabFindCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views are expected. Index 0 is the ConstraintLayout root, and indexes 1 to 3
        // go to the superclass as tagImage, titleText and countText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemTheaterTabFindCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TagImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // mapBindings found these views by their binding tags. Once the references are held, the
        // tags are cleared, here and for the other views below.
        this.tagImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // The first pass runs with only the full-rebind bit, and that bit still binds the item.
        // With no item yet, both texts are cleared and the title is hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind only schedules executeBindings; it does not run it here.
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
        // Only id 16 is accepted. Any other id returns false, so the caller can tell that this
        // layout has no such variable.
        if (16 == variableId) {
            setItem((TabFindCollectionTheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable TabFindCollectionTheaterItemVM item) {
        this.mItem = item;
        synchronized(this) {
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
        long dirtyFlags;
        // The flags are taken and cleared under the lock. A setItem that lands during this pass
        // therefore sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TabFindCollectionTheaterItemVM item = mItem;
        java.lang.String itemImgUrl = null;
        java.lang.String itemTagUrl = null;
        java.lang.String itemTitle = null;
        java.lang.String itemNumLabel = null;
        boolean titleVisible = false;
        // Either bit rebinds the item views. After setItem alone, dirtyFlags is 0x1; after
        // invalidateAll it is 0x2; 0x3 masked with either value is non-zero.
        long itemDirtyFlags = 0x3L & dirtyFlags;
        if (itemDirtyFlags != 0) {
            if (item != null) {
                itemImgUrl = item.getImgUrl();
                itemTagUrl = item.getTagUrl();
                itemTitle = item.getTitle();
                itemNumLabel = item.getNumLabel();
            }
            // TextUtils.isEmpty treats null and "" alike. A null item and a title of "" both give
            // titleVisible false.
            titleVisible = !TextUtils.isEmpty(itemTitle);
        }
        // Rounding does not depend on the item, so it runs only on a full rebind. A pass started
        // by setItem alone (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapter2.round(this.tagImage, 8.0F);
        }
        if (itemDirtyFlags != 0) {
                ImageBindingAdapter.setCornerImage(this.tagImage, itemImgUrl, 2131689943, null, null, null);
                TagBindingAdapter.bindTag(this.tagImage, itemTagUrl, 18);
                ExposeBindings.bindExpose(this.mboundView0, null);
                TextViewBindingAdapter.setText(this.titleText, itemTitle);
                ViewBindingAdapter2.visible(this.titleText, titleVisible);
                TextViewBindingAdapter.setText(this.countText, itemNumLabel);
        }
    }
}
