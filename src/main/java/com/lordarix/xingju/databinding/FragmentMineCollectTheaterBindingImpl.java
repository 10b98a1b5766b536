/*
 * Builds the view binding for one fragment layout and tracks whether a rebind is pending. The
 * public constructor has mapBindings walk the root view into a nine-slot array, using
 * sIdsToViewIds to place each view that has a known id. The private constructor then passes seven
 * of those slots to the superclass. mDirtyFlags is the only state kept: invalidateAll sets it and
 * asks for a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMineCollectTheaterBindingImpl extends FragmentMineCollectTheaterBinding {

    /**
     * Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the root,
     * so the values run from 1 to 8 and the array size given to mapBindings must be 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sIdsToViewIds;
    static {
        sIdsToViewIds = new android.util.SparseIntArray();
        sIdsToViewIds.put(2131363191, 1);
        sIdsToViewIds.put(2131362968, 2);
        sIdsToViewIds.put(2131363012, 3);
        sIdsToViewIds.put(2131362078, 4);
        sIdsToViewIds.put(2131363306, 5);
        sIdsToViewIds.put(2131363396, 6);
        sIdsToViewIds.put(2131362503, 7);
        sIdsToViewIds.put(2131363424, 8);
    }

    public FragmentMineCollectTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sIdsToViewIds));
    }
    /**
     * Each index must agree with sIdsToViewIds. For example, bindings[4] is the view whose id the
     * map sends to 4. Clearing the root's tag drops the marker mapBindings used to find it, and
     * invalidateAll then narrows the all-ones starting flag to 0x1.
     */
    private FragmentMineCollectTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This is the same lock that hasPendingBindings and executeBindings take, so setting and
        // clearing the flag cannot interleave.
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
        // Any variable id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // After this clear, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
