/*
 * Builds the recharge result screen's binding and, on each binding pass that carries the 0x1 flag,
 * gives three views corner radii through ViewBindingAdapter2.setShapeRadius. mapBindings fills a
 * 23-slot array. Slots 4 to 22 come from the id table, slots 1 to 3 are absent from it, and slot 0
 * is the root. The constructor clears the tags of the three rounded views and the root, then
 * invalidateAll sets the flag that executeBindings reads and clears under the lock.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapter2;

public class ActivityVipRechargeResultBindingImpl extends ActivityVipRechargeResultBinding  {

    /**
     * Ids map to slots 4 to 22, and slots 1 to 3 appear nowhere in this table, so a new entry here
     * must not reuse 1 to 3.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363184, 4);
        VIEWS_WITH_IDS.put(2131363823, 5);
        VIEWS_WITH_IDS.put(2131363299, 6);
        VIEWS_WITH_IDS.put(2131363302, 7);
        VIEWS_WITH_IDS.put(2131363175, 8);
        VIEWS_WITH_IDS.put(2131362258, 9);
        VIEWS_WITH_IDS.put(2131362553, 10);
        VIEWS_WITH_IDS.put(2131363698, 11);
        VIEWS_WITH_IDS.put(2131363699, 12);
        VIEWS_WITH_IDS.put(2131363774, 13);
        VIEWS_WITH_IDS.put(2131363769, 14);
        VIEWS_WITH_IDS.put(2131363773, 15);
        VIEWS_WITH_IDS.put(2131363772, 16);
        VIEWS_WITH_IDS.put(2131363776, 17);
        VIEWS_WITH_IDS.put(2131363775, 18);
        VIEWS_WITH_IDS.put(2131363771, 19);
        VIEWS_WITH_IDS.put(2131363770, 20);
        VIEWS_WITH_IDS.put(2131363362, 21);
        VIEWS_WITH_IDS.put(2131361951, 22);
    }

    public ActivityVipRechargeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, VIEWS_WITH_IDS));
    }
    private ActivityVipRechargeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides which slot becomes which field. For example, slot
        // 22 goes first and is cast to a Group.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // These are the same three views whose radius executeBindings sets; their tags, like the
        // root's, are cleared once mapping is done.
        tvCancel.setTag(null);
        roundedBackground.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        tvStatusHint.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, the bit that executeBindings checks.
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
            // A nonzero value means a pass has been requested and has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id; no variable exists to hold the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is ever handled, so only invalidateAll schedules work.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and then zeroing inside the lock means a flag that invalidateAll sets while the
        // radii are applied is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // corner radii are only applied on the first full binding
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter2.setShapeRadius(tvCancel, 16.0f);
            ViewBindingAdapter2.setShapeRadius(roundedBackground, 16.0f);
            ViewBindingAdapter2.setShapeRadius(tvStatusHint, 100.0f);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll reduces it to 0x1 before any pass
     * runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
