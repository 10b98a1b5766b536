/*
 * Concrete binding for the follow-task-complete toast. The constructor walks the view tree once
 * for the root and three child views, clears the root tag, attaches itself to the root and
 * schedules a rebind. With no variables or binding expressions, a rebind only clears the dirty
 * flag.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ToastFollowTaskCompleteBindingImpl extends ToastFollowTaskCompleteBinding {

    /**
     * Child ids mapped to slots 1 to 3 of the array that mapBindings returns; slot 0 holds the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        int checkId = 2131362534;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(checkId, 1);
        int firstTextId = 2131363398;
        sViewsWithIds.put(firstTextId, 2);
        int secondTextId = 2131363501;
        sViewsWithIds.put(secondTextId, 3);
    }

    public long mDirtyFlags;

    public ToastFollowTaskCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, bindingComponent);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        // All bits are dirty while the binding is being built; invalidateAll then sets exactly
        // 0x1.
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Reports every variable as handled without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is what makes hasPendingBindings stop returning
            // true.
            mDirtyFlags = 0;
        }
    }
}
