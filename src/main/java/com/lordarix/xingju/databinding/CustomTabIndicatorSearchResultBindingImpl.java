/*
 * Concrete binding for the search-result tab indicator: it maps its views into a three-slot array,
 * clears the root's tag, and schedules one pass. That pass has no variables or observable fields
 * to apply, so executeBindings simply clears the dirty bit. hasPendingBindings is true only
 * between invalidateAll and the next pass.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomTabIndicatorSearchResultBindingImpl extends CustomTabIndicatorSearchResultBinding {

    /**
     * Two view ids go to slots 1 and 2; together with the root in slot 0 they fill the three slots
     * given to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363206, 1);
        sViewsWithIds.put(2131363209, 2);
    }

    public long mDirtyFlags;

    public CustomTabIndicatorSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                null, sViewsWithIds));
    }

    private CustomTabIndicatorSearchResultBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // Every bit stays set until invalidateAll at the end of the constructor narrows the flags
        // to 0x1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 and requesting a rebind makes hasPendingBindings true until the next
            // pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, the pass consists of resetting the flags under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
