/*
 * Implements the merged-dialog binding. The constructor maps the layout into six slots, passes
 * three of them to the base type, and queues one binding pass. executeBindings then rounds the
 * title's corners with a fixed radius of 20. mDirtyFlags, guarded by the instance lock, records
 * whether that pass is still owed.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

public class DialogVipMergedBindingImpl extends DialogVipMergedBinding {

    /**
     * Slots 0 and 1 are not listed: slot 0 is the FrameLayout root and slot 1 becomes title. These
     * are the two views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2131362008, 3);
        sViewsWithIds.put(com.lib.base_module.R.id.tv_content, 4);
        sViewsWithIds.put(2131363764, 5);
    }

    public DialogVipMergedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogVipMergedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes icon, slot 1 becomes title and slot 5 becomes content. title and content
        // share a type, so swapping them would still compile but bind the wrong view.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the lookup tags before the root is tagged with this binding and the first pass is
        // queued.
        this.title.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks that the fixed corner radius still needs applying.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a concurrent invalidateAll sets the flag again and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapter2.setRadius(this.title, 20F);
        }
    }
    /**
     * The initial all-ones value is replaced by 0x1 in the constructor before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
