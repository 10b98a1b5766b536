/*
 * Implements the dialog binding above. The constructor collects the layout's views into an array
 * indexed by slot, passes them to the base constructor in its parameter order, and queues a first
 * binding pass. That pass, run by executeBindings, rounds the corners of view and title with fixed
 * radii. The only shared state is mDirtyFlags, guarded by the instance lock. The layout has no
 * variables or observed fields, so bit 0x1 is the only trigger for work.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

public class DialogVipFinalRetrieveGoodsBindingImpl extends DialogVipFinalRetrieveGoodsBinding {

    /**
     * Slots 0, 1 and 2 are not listed here; they are the root and the two views whose tags the
     * constructor clears. A repeated key would overwrite an earlier slot, because SparseIntArray
     * keeps one value per key.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362606, 3);
        sViewsWithIds.put(2131362008, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(2131363847, 6);
        sViewsWithIds.put(2131363494, 7);
        sViewsWithIds.put(2131362641, 8);
        sViewsWithIds.put(2131363495, 9);
        sViewsWithIds.put(2131363704, 10);
        sViewsWithIds.put(2131363439, 11);
        sViewsWithIds.put(2131363440, 12);
        sViewsWithIds.put(2131362601, 13);
        sViewsWithIds.put(2131362567, 14);
        sViewsWithIds.put(2131363846, 15);
        sViewsWithIds.put(2131363848, 16);
        sViewsWithIds.put(2131363637, 17);
        sViewsWithIds.put(2131363140, 18);
        sViewsWithIds.put(2131363849, 19);
    }

    public DialogVipFinalRetrieveGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots, enough for the highest mapped index of 19, and fills them from the
        // view tree before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private DialogVipFinalRetrieveGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameters; for example, slot 4
        // becomes close and slot 2 becomes title. Many parameters share a type, so a misordering
        // still compiles but binds the wrong view.
        super(bindingComponent, root
            , (View) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[5]
            , (ImageView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            );
        // Clears the lookup tags on the three bound views before the root is tagged with this
        // binding. invalidateAll comes last and queues the first pass.
        this.view.setTag(null);
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding defines.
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
        // Accepts any variable id and value without storing anything, and returns true for all of
        // them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a flag set during the pass triggers a
        // later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The radii are fixed at 12 for view and 20 for title, and are reapplied on every
                // pass that finds bit 0x1 set.
                ViewBindingAdapter2.setRadius(this.view, 12F);
                ViewBindingAdapter2.setRadius(this.title, 20F);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll call overwrites it with 0x1
     * before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
