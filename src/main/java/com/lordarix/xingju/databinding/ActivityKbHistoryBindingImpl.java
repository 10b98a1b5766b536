/*
 * Builds the history screen binding: mapBindings fills a ten-slot array in which slot 0 is the
 * root, slot 1 is the indicator and slots 2 to 9 come from sViewsWithIds. The constructor hands
 * the toolbar, indicator, pager and title to the parent, clears the indicator's and root's tags,
 * and calls invalidateAll, which schedules executeBindings. That pass makes the one binding call,
 * giving the indicator the value 100 through ViewBindingAdapter2; with no variables, only another
 * invalidateAll runs it again.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapter2;

public class ActivityKbHistoryBindingImpl extends ActivityKbHistoryBinding {

    /**
     * Slot 1 has no entry here because the indicator is filled from its view tag rather than an
     * id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; invalidateAll in the constructor leaves only 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362186, 2);
        sViewsWithIds.put(2131362108, 3);
        sViewsWithIds.put(2131361913, 4);
        sViewsWithIds.put(2131363533, 5);
        sViewsWithIds.put(2131363253, 6);
        sViewsWithIds.put(2131361958, 7);
        sViewsWithIds.put(2131363505, 8);
        sViewsWithIds.put(2131362890, 9);
    }

    public ActivityKbHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, the tagged indicator and the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityKbHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.lordarix.xingju.app.widget.CustomToolBar) bindings[2], (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1],
                (androidx.viewpager2.widget.ViewPager2) bindings[9], (android.widget.TextView) bindings[5]);
        // Slots 3, 4, 6, 7 and 8 are cast to their widget types here but kept only in locals.
        androidx.appcompat.widget.AppCompatImageView applyResult0 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        android.view.View applyResult1 = (android.view.View) bindings[7];
        androidx.constraintlayout.widget.ConstraintLayout applyResult2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        com.lordarix.xingju.app.widget.CustomToolBar applyResult3 = (com.lordarix.xingju.app.widget.CustomToolBar) bindings[2];
        net.lucode.hackware.magicindicator.MagicIndicator applyResult4 = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1];
        androidx.viewpager2.widget.ViewPager2 applyResult5 = (androidx.viewpager2.widget.ViewPager2) bindings[9];
        android.widget.TextView applyResult6 = (android.widget.TextView) bindings[6];
        android.widget.TextView applyResult7 = (android.widget.TextView) bindings[8];
        // Clears the tag that placed the indicator in slot 1, once it is stored in the field.
        this.magicIndicator.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings pass applies the indicator value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and resets the flags under the lock, so an invalidateAll arriving during the pass
        // sets the bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag, set only by invalidateAll, so the value is applied on the
        // first pass and after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter2.setFloatValue(this.magicIndicator, 100f);
        }
    }
}
