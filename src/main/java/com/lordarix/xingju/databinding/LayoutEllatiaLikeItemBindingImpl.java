/*
 * Concrete binding for the like-item layout. The constructor maps the inflated views into an
 * array, stores them through the superclass, clears their mapping tags and calls invalidateAll.
 * That queues one rebind in which executeBindings rounds the tag image's corners with a radius of
 * 8. The layout has no variables, so later rebinds only happen after another invalidateAll.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.TagImageView;

import bindingadapter.ViewBindingAdapter2;

public class LayoutEllatiaLikeItemBindingImpl extends LayoutEllatiaLikeItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Views without a binding tag are found by id. These two go to slots 2 and 3 of the views
        // array, after the root in slot 0 and the tag image in slot 1.
        sViewsWithIds.put(2131363393, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public LayoutEllatiaLikeItemBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, sViewsWithIds));
    }

    private LayoutEllatiaLikeItemBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (ConstraintLayout) views[0], (TagImageView) views[1], (TextView) views[2], (TextView) views[3]);
        this.rootLayout.setTag((Object) null);
        this.tagImage.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Reading and clearing the flags under the lock means a flag set by another thread
            // after this point is kept for the next pass rather than lost.
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.tagImage, 8.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
