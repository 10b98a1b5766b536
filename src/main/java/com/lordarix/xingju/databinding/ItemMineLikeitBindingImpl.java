package com.lordarix.xingju.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

import app.viewmodel.MineLikeitItemVM;

/**
 * Binds one liked item: avatar image, description, number label and title, all taken from a single
 * MineLikeitItemVM.
 */
public class ItemMineLikeitBindingImpl extends ItemMineLikeitBinding {

    public ItemMineLikeitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    /**
     * The casts follow the tag order of the layout: index 0 is the root ConstraintLayout, 1 the
     * avatar, 2 the name text, 3 the time text and 4 the count text.
     */
    private ItemMineLikeitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.lib.common.widget.alpha.UIImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags drops the binding markers the layout left on the views, so a later
        // bind does not map them a second time.
        this.avatarImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" flag; with mask 0x3 in executeBindings it forces every
                // view to be rebound even when no item is set.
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
        // Only variable id 4 is accepted here; any other id returns false so the caller can tell
        // the variable does not belong to this layout.
        if (4 == variableId) {
            setLikeItem((MineLikeitItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLikeItem(@Nullable MineLikeitItemVM LikeItem) {
        this.mLikeItem = LikeItem;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears it under the
            // same lock, possibly from another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the views are written, so a change that arrives during
            // binding marks the binding dirty again rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String likeItemDescrip = null;
        java.lang.String likeItemNumLabel = null;
        MineLikeitItemVM likeItem = mLikeItem;
        java.lang.String likeItemTitle = null;
        java.lang.String likeItemImgUrl = null;
        boolean likeItemDescripNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null item leaves every value null, which clears the texts and hides the
                    // name view instead of showing stale data.
                    if (likeItem != null) {
                        // read likeItem.descrip
                        likeItemDescrip = likeItem.descrip;
                        // read likeItem.numLabel
                        likeItemNumLabel = likeItem.numLabel;
                        // read likeItem.title
                        likeItemTitle = likeItem.title;
                        // read likeItem.imgUrl
                        likeItemImgUrl = likeItem.imgUrl;
                    }


                    // the description view is shown only when there is text
                    likeItemDescripNotEmpty = !TextUtils.isEmpty(likeItemDescrip);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.avatarImage, likeItemImgUrl, null, null, null, null);
            // The name view shows descrip, the time view numLabel and the count view title; the
            // view names do not match the fields they display.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, likeItemDescrip);
            ViewBindingAdapter2.setVisible(this.nameText, likeItemDescripNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, likeItemNumLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, likeItemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
