package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.R;

import bindingadapter.ViewBindingAdapter2;

public class LayoutSearchGridResultItemBindingImpl extends LayoutSearchGridResultItemBinding {

    /**
     * Maps child ids to slots in the bindings array; slots 0 and 1 are found by tag instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title lands in slot 2, matching the cast to TextView in the constructor.
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public LayoutSearchGridResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, image, title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutSearchGridResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lordarix.xingju.ui.view.TagImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing tags drops the placeholder tags the layout uses to locate bound views.
        this.rootView.setTag(null);
        this.tagImageView.setTag(null);
        setRootTag(root);
        // Marks the one binding dirty so the radius is applied on the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; it covers the constant radius.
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
        // Reports every variable as accepted even though none are stored.
        boolean variableSet = true;
        return variableSet;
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
            // Flags are read and cleared under the lock so a concurrent invalidate is not lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Radius 6 is a constant, so it only needs reapplying after invalidateAll.
            ViewBindingAdapter2.setRadius(this.tagImageView, (float) 6f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
