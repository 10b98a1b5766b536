package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.sdk.open.aweme.R;

import bindingadapter.ViewBindingAdapter2;

public class DialogUnWithDrawalBindingImpl extends DialogUnWithDrawalBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Same ids as the unbind tip map but without slot 6, so the count below is 6.
        sparseIntArray.put(2131363175, 3);
        sparseIntArray.put(2131362258, 4);
        sparseIntArray.put(R.id.tv_title, 5);
    }

    public DialogUnWithDrawalBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private DialogUnWithDrawalBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 5 holds secondText, slot 2 holds firstText and slot 1 holds divider. These must
        // agree with the map and the layout tags.
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[5], (View) bindings[1]);
        this.mDirtyFlags = -1L;
        // Views of the layout that have no field in the binding
        Guideline startGuideline = (Guideline) bindings[4];
        // Read only, and it gets no field.
        Guideline endGuideline = (Guideline) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The lock keeps a flag set by invalidateAll during this pass from being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0 comes only from invalidateAll, and this pass applies both fixed sizes again.
        if ((dirtyFlags & 1) != 0) {
            ViewBindingAdapter2.setDimension(this.firstText, 100.0f);
            ViewBindingAdapter2.setDimension(this.divider, 16.0f);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
