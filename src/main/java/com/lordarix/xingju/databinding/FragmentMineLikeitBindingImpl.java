/*
 * Fills the three view fields of FragmentMineLikeitBinding, where the layout's root view is itself
 * the StatusView. mapBindings walks the root into a three-slot array: the root goes to slot 0 and
 * the two views with known ids go to slots 1 and 2. A single dirty flag, shared by invalidateAll,
 * hasPendingBindings and executeBindings under one lock, records whether a bind is pending, and
 * the bind step only clears it.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMineLikeitBindingImpl extends FragmentMineLikeitBinding {

    /**
     * Only two ids are mapped, to slots 1 and 2, because slot 0 is taken by the root; hence the
     * array size of 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sIdsToViewIds;
    static {
        sIdsToViewIds = new android.util.SparseIntArray();
        sIdsToViewIds.put(2131362968, 1);
        sIdsToViewIds.put(2131363041, 2);
    }

    public FragmentMineLikeitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sIdsToViewIds));
    }
    /**
     * statusView comes from slot 0, the root, so clearing its tag clears the root's marker.
     * refreshLayout is at 1 and recyclerView at 2, matching the map.
     */
    private FragmentMineLikeitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[0]
            );
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Narrows the flag to one bit under the lock, then asks the base class to schedule a
        // rebind.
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
        // Resets the flag so hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
