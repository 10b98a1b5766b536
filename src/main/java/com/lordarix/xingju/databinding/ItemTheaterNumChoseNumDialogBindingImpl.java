/*
 * Binds the number-choice dialog item layout. Its four child views are found by id, and it has no
 * variables and observes no fields. The constructor maps the view tree, hands the views to the
 * base class, then calls invalidateAll so a rebind is scheduled. executeBindings only clears the
 * dirty flags, so hasPendingBindings turns false after the first pass.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordarix.xingju.R;

public class ItemTheaterNumChoseNumDialogBindingImpl extends ItemTheaterNumChoseNumDialogBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 holds the root view,
        // so the constructor's array needs five entries.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.seasonNumLayout, 1);
        viewIdMap.put(R.id.tagText, 2);
        viewIdMap.put(R.id.selectLayer, 3);
        viewIdMap.put(R.id.selectTag, 4);
    }
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to the single
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    public ItemTheaterNumChoseNumDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ItemTheaterNumChoseNumDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No variables exist here, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
