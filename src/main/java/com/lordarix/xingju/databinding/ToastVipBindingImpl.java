/*
 * Concrete binding for the VIP toast. The constructor gathers the root ConstraintLayout and two
 * children in one tree walk, keeps the root as mboundView0 and schedules a rebind. executeBindings
 * applies a corner radius of 100 to the root whenever the 0x1 dirty bit is set. invalidateAll sets
 * that bit and each pass consumes it.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import bindingadapter.ViewBindingAdapter2;

public class ToastVipBindingImpl extends ToastVipBinding {

    /**
     * Two child ids mapped to slots 1 and 2; slot 0 is the root, which gives the size of 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        int checkId = 2131362534;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(checkId, 1);
        int textId = 2131363747;
        sViewsWithIds.put(textId, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Read and written only under this binding's monitor.
     */
    public long mDirtyFlags;

    public ToastVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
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
            // Copies and clears under the lock, so an invalidateAll that arrives mid-pass sets the
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 1, so radius 100 is applied once; a
        // repeat pass without invalidateAll finds 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.mboundView0, 100.0F);
        }
    }
}
