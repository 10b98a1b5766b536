/*
 * Concrete binding for the main-tab indicator layout: it locates its views, clears the root's tag,
 * and then runs one binding pass that has nothing to update. invalidateAll sets a single dirty bit
 * and requests a rebind, and executeBindings only clears that bit. After the first pass,
 * hasPendingBindings reports false.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomTabIndicatorMaintabFindBindingImpl extends CustomTabIndicatorMaintabFindBinding {

    /**
     * Maps two view ids to slots 1 and 2 of a three-slot array; slot 0 is the root, and only the
     * root is used.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363206, 1);
        sViewsWithIds.put(2131363209, 2);
    }

    public long mDirtyFlags;

    public CustomTabIndicatorMaintabFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots hold the root plus the two mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
                null, sViewsWithIds));
    }

    private CustomTabIndicatorMaintabFindBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // All bits are set here until invalidateAll below replaces them with 0x1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 only marks that a pass is due; no view depends on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean a pass is still due; they drop to zero once executeBindings
            // runs.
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
        // Nothing is bound, so the pass consists of clearing the flags under the same lock the
        // other methods use.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
