/*
 * Connects an inflated layout to typed view fields and applies one text style to one text view.
 * The public constructor runs mapBindings over the root to fill a 25-slot array, with slot 0 as
 * the root, slot 1 as the styled text view and slots 2 to 24 placed by the id table. The private
 * constructor hands typed views to the base class, clears tags and calls invalidateAll, which
 * leaves one dirty bit for executeBindings to consume.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapter2;

public class ActivityWithDrawalBindingImpl extends ActivityWithDrawalBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array. Slots 0 and 1 have no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362699, 2);
        sViewsWithIds.put(2131363299, 3);
        sViewsWithIds.put(2131363302, 4);
        sViewsWithIds.put(2131363300, 5);
        sViewsWithIds.put(2131363568, 6);
        sViewsWithIds.put(2131363569, 7);
        sViewsWithIds.put(2131363480, 8);
        sViewsWithIds.put(2131362388, 9);
        sViewsWithIds.put(2131362624, 10);
        sViewsWithIds.put(2131363791, 11);
        sViewsWithIds.put(2131363043, 12);
        sViewsWithIds.put(2131362389, 13);
        sViewsWithIds.put(2131362626, 14);
        sViewsWithIds.put(2131363798, 15);
        sViewsWithIds.put(2131362429, 16);
        sViewsWithIds.put(2131363389, 17);
        sViewsWithIds.put(2131363333, 18);
        sViewsWithIds.put(2131363045, 19);
        sViewsWithIds.put(2131362386, 20);
        sViewsWithIds.put(2131363663, 21);
        sViewsWithIds.put(2131363030, 22);
        sViewsWithIds.put(2131362348, 23);
        sViewsWithIds.put(2131363188, 24);
    }
    // the same view that is handed to the base class last
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * The count 25 must exceed the largest slot in sViewsWithIds, which is 24, so that every
     * mapped view fits in the array.
     */
    public ActivityWithDrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that slot, or construction fails with
     * ClassCastException.
     */
    private ActivityWithDrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // invalidateAll runs last, after mboundView1 is assigned, because the rebind it requests
        // styles that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Narrows the flags to bit 0x1, the only bit executeBindings tests, under the lock that
     * hasPendingBindings and executeBindings also take.
     */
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
     * Copies and clears the flags under the lock, then applies the style outside it. For example,
     * after construction the flags are 1, so the first call styles the text and leaves 0, and a
     * second call does nothing.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapter2.applyTextStyle(this.mboundView1, 100.0F);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
