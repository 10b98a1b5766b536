/*
 * Concrete binding for the recommend-item layout. The constructor maps four views, hands the root
 * and tag image to the superclass, clears their mapping tags and calls invalidateAll to queue a
 * first rebind. executeBindings then applies a corner radius of 8 to the tag image whenever bit 0
 * is set, and only invalidateAll sets it. There are no variables, so nothing else triggers a
 * rebind.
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

public class LayoutNewRecommendItemBindingImpl extends LayoutNewRecommendItemBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Untagged views found by id land in slots 2 and 3 of the mapped array. The constructor
        // casts both to TextView but keeps neither.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2131363586, 3);
    }

    public LayoutNewRecommendItemBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, sViewsWithIds));
    }

    private LayoutNewRecommendItemBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (ConstraintLayout) views[0], (TagImageView) views[1]);
        TextView textView = (TextView) views[3];
        TextView textView2 = (TextView) views[2];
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
            // Flags are snapshotted and zeroed under the lock, so a concurrent invalidateAll after
            // this point still leaves work pending.
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.tagImage, 8.0f);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
