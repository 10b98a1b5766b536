package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.BookCollectListItemVM;

import bindingadapter.ImageBindingAdapter;
import bindingadapter.ViewBindingAdapter2;

/**
 * Flags: 0x1 for item and 0x2 for a full rebind. 0x3 means either one.
 */
public class LayoutFragmentBookCollectItemBindingImpl extends LayoutFragmentBookCollectItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is looked up by id only, and no field keeps it.
        sViewsWithIds.put(2131361971, 4);
    }

    public LayoutFragmentBookCollectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutFragmentBookCollectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTitle takes slot 3 and tvSubtitle slot 2. The order follows the constructor
        // parameters.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.ivCover.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (16 == variableId) {
            setItem((BookCollectListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable BookCollectListItemVM item) {
        this.item = item;
        synchronized(this) {
            // Only marks the item flag. The corner radius is not reapplied.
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
        String itemCover = null;
        String itemTitle = null;
        String itemLookNum = null;
        // The fields are read once per pass. Later edits to item are not seen until the next
        // setItem or invalidate.
        BookCollectListItemVM item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.cover
                    itemCover = item.cover;
                    // read item.title
                    itemTitle = item.title;
                    // read item.lookNum
                    itemLookNum = item.lookNum;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The corner radius of 8 is set only on a full rebind, before the image loads.
            ViewBindingAdapter2.setCornerRadius(this.ivCover, 8.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.ivCover, itemCover, null, null, null, null);
            // The title view shows lookNum and the subtitle shows the title, despite the names.
            TextViewBindingAdapter.setText(this.tvTitle, itemLookNum);
            TextViewBindingAdapter.setText(this.tvSubtitle, itemTitle);
        }
    }
    /* dirty flags
        0x1L: item
        0x2L: rebind all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
