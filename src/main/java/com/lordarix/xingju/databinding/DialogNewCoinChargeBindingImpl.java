/*
 * Gathers the views of an inflated layout whose root is a FrameLayout into a 34-slot array, casts
 * seventeen of them to their widget types, and passes them to the superclass constructor. The
 * layout binds no variables or expressions, so the remaining methods keep only one dirty bit:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. Construction order matters: mapBindings fills the array, the superclass receives the
 * views, the root is tagged with this binding, and the first invalidation follows.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;

public class DialogNewCoinChargeBindingImpl extends DialogNewCoinChargeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids matched while mapBindings walks the hierarchy. Values 1 to 33 are
        // array slots, and each is used once. Slot 0 is the root, reached through its tag rather
        // than through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362505, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2131362671, 3);
        sViewsWithIds.put(2131363753, 4);
        sViewsWithIds.put(2131363752, 5);
        sViewsWithIds.put(2131363754, 6);
        sViewsWithIds.put(2131362126, 7);
        sViewsWithIds.put(2131363349, 8);
        sViewsWithIds.put(2131363348, 9);
        sViewsWithIds.put(2131363350, 10);
        sViewsWithIds.put(2131362868, 11);
        sViewsWithIds.put(2131362373, 12);
        sViewsWithIds.put(2131363038, 13);
        sViewsWithIds.put(2131362643, 14);
        sViewsWithIds.put(2131362807, 15);
        sViewsWithIds.put(2131363606, 16);
        sViewsWithIds.put(2131362689, 17);
        sViewsWithIds.put(2131362114, 18);
        sViewsWithIds.put(2131362626, 19);
        sViewsWithIds.put(2131363798, 20);
        sViewsWithIds.put(2131362483, 21);
        sViewsWithIds.put(2131362112, 22);
        sViewsWithIds.put(2131362624, 23);
        sViewsWithIds.put(2131363791, 24);
        sViewsWithIds.put(2131362618, 25);
        sViewsWithIds.put(2131362092, 26);
        sViewsWithIds.put(2131363097, 27);
        sViewsWithIds.put(2131363607, 28);
        sViewsWithIds.put(2131362934, 29);
        sViewsWithIds.put(2131362929, 30);
        sViewsWithIds.put(2131362900, 31);
        sViewsWithIds.put(2131362050, 32);
        sViewsWithIds.put(2131361901, 33);
    }

    public DialogNewCoinChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is root slot 0 plus the 33 slots listed in sViewsWithIds. A smaller count could not
        // hold slot 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    /**
     * The cast order must follow the superclass parameter order. For example, slot 33 becomes the
     * first TextView argument and slot 32 the first ImageView argument. Swapping those two would
     * fail with ClassCastException during construction.
     */
    private DialogNewCoinChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[33]
            , (ImageView) bindings[32]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[18]
            , (AppCompatImageView) bindings[21]
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[25]
            , (ImageView) bindings[23]
            , (ImageView) bindings[19]
            , (RelativeLayout) bindings[14]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[28]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Must follow the super call. It marks the root with this binding so a later bind on the
        // same root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is meaningful here. Setting it under the lock keeps it consistent
                // with the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, such as the 1 set by invalidateAll, means executeBindings has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is accepted and ignored, and true comes back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work a rebind does is zeroing the flags, since no expression values exist
            // to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
