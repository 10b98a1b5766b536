/*
 * Holds a TabFindCollectionVM and writes it into the card and its title whenever a new item is
 * set. setItem sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock and, if either bit is set, reads the item once and applies it. No observables are
 * registered, so later changes inside the item reach the views only through another setItem or
 * invalidateAll.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;
import com.lordarix.xingju.ui.view.ShadowCardView;

import ixvono.ExposeBindings;

import tabcollection.TabFindCollectionVM;

/**
 * Binds the find tab card: the item's title into titleText and its bgColor into the card's shadow
 * background.
 */
public class ItemCollectionFindTabBindingImpl extends ItemCollectionFindTabBinding {

    /**
     * The recycler view is the only view without a binding expression, so it is found by id and
     * placed in slot 2. Slots 0 and 1, the card and the title text, are found by their binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363036, 2);
    }

    // views
    @NonNull
    public final ShadowCardView card;

    /**
     * Uses three slots: one past the highest index used, 2.
     */
    public ItemCollectionFindTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemCollectionFindTabBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root
                , (DirectionPreferenceRecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.card = (ShadowCardView) bindings[0];
        this.card.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-rebind bit; executeBindings treats it the same as a newly set item.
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
     * Accepts only variable id 16, the same id that setItem notifies. Any other id returns false
     * and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setItem((TabFindCollectionVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable TabFindCollectionVM Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * No observable field is ever registered here, so there is never a change to handle and the
     * method always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Reads and clears the flags under the lock, so a setItem during this pass sets a new bit
        // and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabFindCollectionVM item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemBgColor = null;
        // 0x3 matches both a new item and a full invalidate; each pass sets the shadow colour and
        // title from item (null without one) and clears the expose event, as the item has no
        // expose helper.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemBgColor = item.getBgColor();
            }
            ExposeBindings.bindExposeEvent(this.card, null);
            this.card.setShadowCardBackgroundColor(itemBgColor);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
