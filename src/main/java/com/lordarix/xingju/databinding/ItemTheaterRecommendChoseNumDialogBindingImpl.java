/*
 * Implements the recommend item binding, whose only bound work is rounding the cover image
 * corners. The constructor maps three views: the number text is found by id at slot 2, and the
 * root and cover sit at slots 0 and 1. It then calls invalidateAll, which sets the single dirty
 * bit. The first executeBindings applies a 2.0 radius and clears the flags, and with no variables
 * nothing sets the bit again unless invalidateAll is called.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordarix.xingju.R;

import bindingadapter.ViewBindingAdapter2;

public class ItemTheaterRecommendChoseNumDialogBindingImpl extends ItemTheaterRecommendChoseNumDialogBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.numText, 2);
    }
    public long mDirtyFlags = -1L;

    public ItemTheaterRecommendChoseNumDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private ItemTheaterRecommendChoseNumDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on the two bound views; numText is found by id and carries none.
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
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
        // No variables are declared; any id returns true and nothing is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Guards the radius so it is applied on a full refresh only.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdapter2.setCornerRadius(this.coverImage, 2.0f);
        }
    }
}
