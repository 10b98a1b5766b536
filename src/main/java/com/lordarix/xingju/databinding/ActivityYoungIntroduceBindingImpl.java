/*
 * Fills the base binding's five view fields from a mapped array and styles the subtitle text once
 * per dirty pass. mapBindings builds a 14-slot array from the root, placing slots 2 to 13 by
 * sViewsWithIds. The constructor casts slots 10, 2, 13, 12 and 1 into the base fields, clears tags
 * and calls invalidateAll. executeBindings then applies the style while bit 0x1 is set.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapter2;

public class ActivityYoungIntroduceBindingImpl extends ActivityYoungIntroduceBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are layout view ids and values are array slots from 2 to 13. The root at slot 0 and
        // the subtitle at slot 1 have no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362186, 2);
        sViewsWithIds.put(2131362625, 3);
        sViewsWithIds.put(2131363792, 4);
        sViewsWithIds.put(2131363793, 5);
        sViewsWithIds.put(2131363794, 6);
        sViewsWithIds.put(2131363795, 7);
        sViewsWithIds.put(2131363796, 8);
        sViewsWithIds.put(2131362071, 9);
        sViewsWithIds.put(2131362050, 10);
        sViewsWithIds.put(2131363345, 11);
        sViewsWithIds.put(2131363347, 12);
        sViewsWithIds.put(2131363346, 13);
    }

    public ActivityYoungIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is one more than the highest slot in sViewsWithIds, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityYoungIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments must follow the base constructor's parameter order: image,
        // toolbar, title, content, subtitle.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[10]
            , (com.lordarix.xingju.app.widget.CustomToolBar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The subtitle comes from slot 1, so it is the only view that executeBindings styles.
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because the rebind it schedules reads subtitleText.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock before styling. A second call without a new
     * invalidateAll finds 0 and skips the style.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapter2.applyTextStyle(this.subtitleText, 100.0F);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
