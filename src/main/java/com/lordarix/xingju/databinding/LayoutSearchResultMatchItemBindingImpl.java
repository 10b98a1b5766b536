/*
 * Concrete binding for the match-style search result item: mapBindings fills thirteen slots, and
 * the private constructor hands them to the superclass and marks bindings dirty. executeBindings
 * rounds the cover view and two tag views. No variables or observed fields exist, so only
 * invalidateAll sets the dirty bit.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordarix.xingju.R;
import bindingadapter.ViewBindingAdapter2;

import bindingadapter.ViewBindingAdapter2;

public class LayoutSearchResultMatchItemBindingImpl extends LayoutSearchResultMatchItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs in this map fill slots 4 to 12; slots 0 to 3 come from binding tags on views the
        // layout marks.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(2131362697, 5);
        sViewsWithIds.put(2131363625, 6);
        sViewsWithIds.put(2131363668, 7);
        sViewsWithIds.put(2131361962, 8);
        sViewsWithIds.put(2131363521, 9);
        sViewsWithIds.put(R.id.cl_content, 10);
        sViewsWithIds.put(R.id.tv_collect, 11);
        sViewsWithIds.put(R.id.tv_play, 12);
    }

    public LayoutSearchResultMatchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private LayoutSearchResultMatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass argument order, not slot order: slot 4 (tv_title) is the ninth
        // view, and slots 10 to 12 (cl_content, tv_collect, tv_play) are the last three, so
        // changing either side shifts views between fields.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lordarix.xingju.ui.view.TagImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // These four views carried tags only for mapBindings; clearing them and calling setRootTag
        // leaves the root tag holding this binding.
        this.rootView.setTag(null);
        this.ivCover.setTag(null);
        this.firstTagView.setTag(null);
        this.secondTagView.setTag(null);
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
            // Read-and-clear happens under one lock so an invalidateAll during this pass is not
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The three radii apply only when bit 0x1 was set, e.g. once after construction; the
            // cover gets 8 and each tag view 100.
            ViewBindingAdapter2.setRadius(this.ivCover, (float) 8f);
            ViewBindingAdapter2.setRadius(this.firstTagView, (float) 100f);
            ViewBindingAdapter2.setRadius(this.secondTagView, (float) 100f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
