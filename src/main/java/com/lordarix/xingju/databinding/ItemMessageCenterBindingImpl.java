/*
 * Maps the message-center row's views and, whenever the item is replaced or everything is
 * invalidated, copies MessageItemVM's title, content, creation time and read flag into them.
 * setItem and setVariable both store the item, set a dirty bit and request a rebind;
 * executeBindings then reads the item once and updates every view together. No item fields are
 * observed, so later edits to the item appear only after another setItem or invalidateAll.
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

import com.lordarix.xingju.R;
import com.lordarix.xingju.data.response.MessageItemVM;

import bindingadapter.ViewBindingAdapter2;

public class ItemMessageCenterBindingImpl extends ItemMessageCenterBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_area, 5);
    }

    public ItemMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four bound views at 1 to 4, and content_area at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ImageView contentArea = (ImageView) bindings[5];
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.createdAtText.setTag(null);
        this.contentText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) forces a full refresh on the next pass.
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
        // Id 16 is routed through setItem so both paths share one update sequence; any other id
        // returns false.
        if (16 == variableId) {
            setItem((MessageItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable MessageItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 (0x1) marks a new item; together with 0x2 it forms the 0x3 mask tested in
            // executeBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemVM item = mItem;
        String itemTitle = null;
        boolean itemIsRead = false;
        String itemContent = null;
        String itemCreatedAt = null;
        boolean itemUnread = false;
        boolean hasTitle = false;
        boolean hasCreatedAt = false;

        // A null item leaves all strings null and isRead false, so texts are cleared, both
        // optional views get a false flag and the divider gets true as if unread.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemTitle = item.getTitle();
                    itemContent = item.getContent();
                    itemCreatedAt = item.getCreatedAt();
                    itemIsRead = item.isRead();
                }
                // TextUtils.isEmpty treats null and "" alike, so either counts as missing.
                hasTitle = !TextUtils.isEmpty(itemTitle);
                hasCreatedAt = !TextUtils.isEmpty(itemCreatedAt);
                itemUnread = !itemIsRead;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter2.setVisibleOrGone(this.divider, itemUnread);
            // titleText receives the item's content, and contentText below receives its title.
            TextViewBindingAdapter.setText(this.titleText, itemContent);
            TextViewBindingAdapter.setText(this.createdAtText, itemCreatedAt);
            // createdAtText's visibility follows hasCreatedAt, and contentText's below follows
            // hasTitle.
            ViewBindingAdapter2.setVisibleOrGone(this.createdAtText, hasCreatedAt);
            TextViewBindingAdapter.setText(this.contentText, itemTitle);
            ViewBindingAdapter2.setVisibleOrGone(this.contentText, hasTitle);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
