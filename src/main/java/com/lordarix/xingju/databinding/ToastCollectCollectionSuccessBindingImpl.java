package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bytedance.sdk.open.aweme.R;

import bindingadapter.ViewBindingAdapter2;

/**
 * Applies a fixed corner radius to the root on each full rebind; nothing else is bound.
 */
public class ToastCollectCollectionSuccessBindingImpl extends ToastCollectCollectionSuccessBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        int firstTextId = 2131363501;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 only reserve the ids so mapBindings visits them; none is stored as a field.
        sViewsWithIds.put(firstTextId, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        int checkId = 2131362534;
        sViewsWithIds.put(checkId, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags;

    public ToastCollectCollectionSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        // Four slots: root at 0 plus the three ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag marks the root as already processed by mapBindings.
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
        // No variables exist, so any id is reported as accepted.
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
            // Dirty bits are read and cleared under the lock so a concurrent invalidate is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 is set, i.e. after invalidateAll.
            ViewBindingAdapter2.setCornerRadius(this.mboundView0, 16.0F);
        }
    }
}
