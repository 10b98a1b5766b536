package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.open.aweme.R;
import com.lib.common.widget.alpha.UIImageView;

import bindingadapter.ViewBindingAdapter2;

/**
 * Its one binding pushes a fixed float of 100 into containerLayout through a custom adapter.
 */
public class LayoutSimpleTheaterItemTopBindingImpl extends LayoutSimpleTheaterItemTopBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 to 5 come from ids; slot 1 is the container, kept through its tag, and slot 0 is
        // the root.
        sparseIntArray.put(2131362107, 2);
        sparseIntArray.put(2131362511, 3);
        sparseIntArray.put(R.id.tv_title, 4);
        sparseIntArray.put(2131363425, 5);
    }

    public LayoutSimpleTheaterItemTopBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size 6 is one more than the highest slot, 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private LayoutSimpleTheaterItemTopBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slots are not in field order: 3 is the image, 1 the container, 5 the title and 4 the
        // subtitle.
        super(dataBindingComponent, view, (ConstraintLayout) objArr[0], (UIImageView) objArr[3], (LinearLayoutCompat) objArr[1], (TextView) objArr[5], (TextView) objArr[4]);
        // All bits start set until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        this.containerLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so a concurrent invalidate is either
            // seen in this pass or left for the next one.
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            // This runs only while bit 1 is set, so the constant is applied once per invalidateAll
            // and not on every frame.
            ViewBindingAdapter2.bindFloatValue(this.containerLayout, 100.0f);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
