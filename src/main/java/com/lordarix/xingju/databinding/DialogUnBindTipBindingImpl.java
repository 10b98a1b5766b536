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

public class DialogUnBindTipBindingImpl extends DialogUnBindTipBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 0 to 2 come from tagged views, and 3 to 6 are looked up by id. Slot 6 is new
        // compared with the withdrawal dialog's map.
        sparseIntArray.put(2131363175, 3);
        sparseIntArray.put(2131362258, 4);
        sparseIntArray.put(R.id.tv_title, 5);
        sparseIntArray.put(2131363719, 6);
    }

    public DialogUnBindTipBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count of 7 is one more than the highest slot, 6.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private DialogUnBindTipBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // secondText is at slot 6 and thirdText at slot 5, so the slot order does not follow the
        // field order.
        super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (View) bindings[1]);
        this.mDirtyFlags = -1L;
        // Views of the layout that have no field in the binding
        Guideline startGuideline = (Guideline) bindings[4];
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
        // The swap under the lock lets a concurrent invalidateAll set up another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0 is the only dirty flag. Once it is set, the fixed sizes are applied again on the
        // next pass.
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
        // No observables, so no change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
