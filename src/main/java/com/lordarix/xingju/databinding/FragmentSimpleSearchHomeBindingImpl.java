/*
 * Concrete binding for the simple search home layout, rooted in a FrameLayout. The constructor
 * maps twelve slots from the id table, passes the scroll view and status view to the parent, tags
 * the root and calls invalidateAll. A dirty word guarded by the instance lock ties invalidateAll,
 * hasPendingBindings and executeBindings together. A pass only clears that word.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.view.statusview.StatusView;

public class FragmentSimpleSearchHomeBindingImpl extends FragmentSimpleSearchHomeBinding {

    /**
     * mapBindings puts the view for each listed id at the slot given here, 1 through 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to 1 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363060, 1);
    sViewsWithIds.put(2131362382, 2);
    sViewsWithIds.put(2131363504, 3);
    sViewsWithIds.put(2131362504, 4);
    sViewsWithIds.put(2131363223, 5);
    sViewsWithIds.put(2131362384, 6);
    sViewsWithIds.put(2131363513, 7);
    sViewsWithIds.put(2131363390, 8);
    sViewsWithIds.put(2131363224, 9);
    sViewsWithIds.put(2131363027, 10);
    sViewsWithIds.put(2131363188, 11);
    }

    public FragmentSimpleSearchHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and table entries 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentSimpleSearchHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the scroll view and slot 11 the status view; a type mismatch in the layout
        // throws at these casts.
        super(bindingComponent, root, (ScrollView) bindings[1], (StatusView) bindings[11]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass once the views are stored.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero after invalidateAll until executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; no variable is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the lock; no view is updated.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
