/*
 * Implements the retrieve-goods dialog binding. The constructor maps the layout into 18 slots,
 * hands 15 of them to the base type, clears lookup tags, and queues one binding pass.
 * executeBindings rounds view with radius 12 and title with radius 20 whenever bit 0x1 of
 * mDirtyFlags was set; that field is guarded by the instance lock. Nothing in this class sets
 * mDirtyFlags apart from its initial value and invalidateAll.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

public class DialogVipRetrieveGoodsBindingImpl extends DialogVipRetrieveGoodsBinding {

    /**
     * Slots 0, 1 and 2 are not listed; they are the root ConstraintLayout, view and title, the
     * views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362606, 3);
        sViewsWithIds.put(2131362008, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(2131363719, 6);
        sViewsWithIds.put(2131363488, 7);
        sViewsWithIds.put(2131363489, 8);
        sViewsWithIds.put(2131363852, 9);
        sViewsWithIds.put(2131363440, 10);
        sViewsWithIds.put(2131363439, 11);
        sViewsWithIds.put(2131363601, 12);
        sViewsWithIds.put(2131362601, 13);
        sViewsWithIds.put(2131362567, 14);
        sViewsWithIds.put(2131363637, 15);
        sViewsWithIds.put(2131363140, 16);
        sViewsWithIds.put(2131363849, 17);
    }

    public DialogVipRetrieveGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private DialogVipRetrieveGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes close, slot 2 title and slot 14 icon. Many parameters share a type, so a
        // misordered argument compiles but binds the wrong view.
        super(bindingComponent, root
            , (View) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            );
        // Clears the lookup tags before the root is tagged with this binding. invalidateAll then
        // queues the first pass.
        this.view.setTag(null);
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined here, so assignment replaces any earlier value.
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
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a flag set during the pass causes another pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The radii are fixed at 12 for view and 20 for title, reapplied on each flagged
                // pass.
                ViewBindingAdapter2.setRadius(this.view, 12F);
                ViewBindingAdapter2.setRadius(this.title, 20F);
        }
    }
    /**
     * The initial all-ones value is overwritten with 0x1 by the constructor's invalidateAll before
     * any pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
