/*
 * Fills a collected-theater card from a CollectionTheaterVm: the cover image URL, an introduction
 * text shown only when it is non-empty, a number label and a title. setItem records bit 0x1 and
 * requests a rebind. executeBindings then reads all four item properties in one pass and writes
 * them to the views. Two views have ids but take no bound values.
 */
package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

import app.model.collection.CollectionTheaterVm;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

public class ItemCollectionCollectedBindingImpl extends ItemCollectionCollectedBinding {

    /**
     * Maps two view ids to array slots 5 and 6, so mapBindings can find views that have an id but
     * no binding tag; the array therefore needs 7 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362915, 5);
        sViewsWithIds.put(2131362564, 6);
    }

    public ItemCollectionCollectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemCollectionCollectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is not the field order: descView is slot 2, while nameView and tagView
        // are slots 3 and 4.
        super(bindingComponent, root
            , (UIImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // views with ids but no bindings
        ImageView unboundImageView = (ImageView) bindings[6];
        UIConstraintLayout unboundLayout = (UIConstraintLayout) bindings[5];
        this.coverView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.tagView.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it falls inside the 0x3 mask, so every item
                // binding runs.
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
        // Only id 4, the item variable, is accepted; other ids return false.
        if (4 == variableId) {
            setItem((CollectionTheaterVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable CollectionTheaterVm Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemIntroduction = null;
        java.lang.String itemNumLabel = null;
        java.lang.String itemTitle = null;
        java.lang.String itemImgUrl = null;
        boolean itemIntroductionNotEmpty = false;
        CollectionTheaterVm item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all four strings null, so the texts are cleared and nameView
                // is hidden.
                if (item != null) {
                    // read item.introduction
                    itemIntroduction = item.getIntroduction();
                    // read item.numLabel
                    itemNumLabel = item.getNumLabel();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }


                // read !TextUtils.isEmpty(item.introduction)
                itemIntroductionNotEmpty = !TextUtils.isEmpty(itemIntroduction);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.coverView, itemImgUrl, null, null, null, null);
            // nameView displays the introduction text, and descView further down displays the
            // title.
            TextViewBindingAdapter.setText(this.nameView, itemIntroduction);
            // Visibility follows TextUtils.isEmpty, so a null or zero-length introduction hides
            // nameView through setShown.
            ViewBindingAdapter2.setShown(this.nameView, itemIntroductionNotEmpty);
            TextViewBindingAdapter.setText(this.tagView, itemNumLabel);
            TextViewBindingAdapter.setText(this.descView, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
