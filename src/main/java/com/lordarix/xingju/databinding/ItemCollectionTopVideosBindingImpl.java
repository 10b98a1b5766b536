/*
 * Fills a top-videos collection row from a CollectionItemBean: the title, subtitle and name texts,
 * plus a badge image that is visible only when flagName is true. setItem records bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, reads the item's
 * public fields once and writes all four views in one step. Nothing inside the item is observed,
 * so edits to its fields appear only after setItem or invalidateAll.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lib.common.widget.alpha.UIImageView;
import com.lib.common.widget.alpha.UITextView;

import model.CollectionItemBean;

public class ItemCollectionTopVideosBindingImpl extends ItemCollectionTopVideosBinding {

    /**
     * Views without a binding expression are found by id and placed in slots 5 and 6. Slot 5
     * becomes coverImage. Slots 0 to 4 are found by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362136, 5);
        sViewsWithIds.put(2131362138, 6);
    }

    // views
    @NonNull
    public final UITextView nameText;

    /**
     * Uses seven slots: one past the highest index, 6.
     */
    public ItemCollectionTopVideosBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemCollectionTopVideosBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 the name text. The root's tag is cleared
        // without keeping a field for it, while the name text is kept as a field of this class.
        super(bindingComponent, root
                , (UIImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText = (UITextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 makes the 0x3 test in executeBindings pass even when no new item was set.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 16. Any other id returns false and leaves the item unchanged.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((CollectionItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable CollectionItemBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * No observable field is ever registered, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        int badgeImageVISIBLEBadgeImageGONE = 0;
        String itemSubTitle = null;
        CollectionItemBean item = mItem;
        boolean itemFlagName = false;
        String itemName = null;

        // 0x3 matches a new item (0x1) or a full rebind (0x2). With a null item, the three texts
        // stay null and flagName stays false.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.title
                itemTitle = item.title;
                // read item.subTitle
                itemSubTitle = item.subTitle;
                // read item.flagName
                itemFlagName = item.flagName;
                // read item.name
                itemName = item.name;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemFlagName) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read item.flagName ? View.VISIBLE : View.GONE
            badgeImageVISIBLEBadgeImageGONE = (itemFlagName) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubTitle);
            // Example: flagName true gives View.VISIBLE, and false or a null item gives View.GONE,
            // which also removes the badge from the layout.
            this.badgeImage.setVisibility(badgeImageVISIBLEBadgeImageGONE);
            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.flagName ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.flagName ? View.VISIBLE : View.GONE
    flag mapping end*/
}
