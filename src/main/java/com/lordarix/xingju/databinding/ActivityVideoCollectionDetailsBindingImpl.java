/*
 * Binds the inflated view tree of the video collection details screen to the typed view fields of
 * its parent binding class. A static table maps 24 view ids to slots 1 to 24. The constructor has
 * mapBindings fill a 25-slot array from the root and passes selected slots up to the parent. The
 * dirty-flag methods only track whether a rebind is pending, because nothing here is written into
 * views from data.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordarix.xingju.R;

public class ActivityVideoCollectionDetailsBindingImpl extends ActivityVideoCollectionDetailsBinding  {

    /**
     * Keys are view ids from the layout and values are indexes into the bindings array. Slot 0 is
     * left for the root, so the highest index here, 24, sets the array size of 25 used below.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363188, 1);
        VIEWS_WITH_IDS.put(2131363162, 2);
        VIEWS_WITH_IDS.put(2131362142, 3);
        VIEWS_WITH_IDS.put(2131362141, 4);
        VIEWS_WITH_IDS.put(2131363187, 5);
        VIEWS_WITH_IDS.put(2131363276, 6);
        VIEWS_WITH_IDS.put(2131362131, 7);
        VIEWS_WITH_IDS.put(2131362136, 8);
        VIEWS_WITH_IDS.put(2131362143, 9);
        VIEWS_WITH_IDS.put(2131363184, 10);
        VIEWS_WITH_IDS.put(R.id.top, 11);
        VIEWS_WITH_IDS.put(2131362490, 12);
        VIEWS_WITH_IDS.put(2131362074, 13);
        VIEWS_WITH_IDS.put(2131362509, 14);
        VIEWS_WITH_IDS.put(2131363402, 15);
        VIEWS_WITH_IDS.put(com.lordarix.xingju.R.id.tv_title, 16);
        VIEWS_WITH_IDS.put(2131362132, 17);
        VIEWS_WITH_IDS.put(2131362134, 18);
        VIEWS_WITH_IDS.put(2131362133, 19);
        VIEWS_WITH_IDS.put(2131362135, 20);
        VIEWS_WITH_IDS.put(2131362348, 21);
        VIEWS_WITH_IDS.put(2131362081, 22);
        VIEWS_WITH_IDS.put(2131362584, 23);
        VIEWS_WITH_IDS.put(2131362347, 24);
    }

    public ActivityVideoCollectionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 must be one more than the highest slot in VIEWS_WITH_IDS, so that every
        // mapped index fits in the array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, VIEWS_WITH_IDS));
    }
    private ActivityVideoCollectionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, and each cast picks the slot that VIEWS_WITH_IDS gave to a
        // view id. Reordering the table or these casts hands the wrong view to a parent field, or
        // throws a ClassCastException. Slot 0 is the root, so it is tagged separately below.
        super(bindingComponent, root
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView) bindings[7]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[17]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]);
        ((com.lordarix.xingju.ui.view.SeekBarTouchDelegateConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that value
        // with the single 0x1 bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The same monitor guards every read and write of mDirtyFlags in this class.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, because requestRebind only schedules a later executeBindings
        // pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means invalidateAll has run and executeBindings has not yet cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and true is reported for every id and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty or asks for a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, so a pass leaves every view as inflation left it.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x1; zero means no pass is
     * pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
