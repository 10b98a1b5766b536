/*
 * Writes the item's rule description into one TextView under a ConstraintLayout root. setItem,
 * called directly or through setVariable with id 16, stores the item, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock and updates the text if either bit was set. A null item makes the text null.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRuleAllRanklistBindingImpl extends ItemRuleAllRanklistBinding {

    public ItemRuleAllRanklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the constraint layout root and index 1 is the rule text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemRuleAllRanklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.ruleText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit for the first binding pass.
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
        // Id 16 goes to setItem, so both paths share the same dirty and notify steps.
        if (16 == variableId) {
            setItem((com.lordarix.xingju.theatertab.model.AllRankListRuleItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable com.lordarix.xingju.theatertab.model.AllRankListRuleItemVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps any pending full-refresh bit.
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
            // Copy and clear under the lock, so a concurrent setItem is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordarix.xingju.theatertab.model.AllRankListRuleItemVM item = mItem;
        java.lang.String itemRuleDesc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.ruleDesc
                    itemRuleDesc = item.getRuleDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll after an item was set gives a snapshot of 0x2; the item is
            // still read, so the text is refreshed from its current ruleDesc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleText, itemRuleDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
