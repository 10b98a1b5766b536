/*
 * Concrete binding for the hot feed layout. mapBindings fills fifteen slots, with the root at 0
 * and fourteen id-mapped views at 1 to 14, and the private constructor casts eleven of them into
 * the superclass fields. With no variables or observables, the dirty flag only records the single
 * empty pass queued by invalidateAll, which executeBindings clears.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentHomeVideoHotBindingImpl extends FragmentHomeVideoHotBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slot indexes: the entry with value 3 comes back as bindings[3] and is cast to
        // HomeFeedRefreshHeader, and value 1 is cast to StatusView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363188, 1);
        sViewsWithIds.put(2131363162, 2);
        sViewsWithIds.put(2131363168, 3);
        sViewsWithIds.put(2131362420, 4);
        sViewsWithIds.put(2131362405, 5);
        sViewsWithIds.put(2131362412, 6);
        sViewsWithIds.put(2131362404, 7);
        sViewsWithIds.put(2131362409, 8);
        sViewsWithIds.put(2131362419, 9);
        sViewsWithIds.put(2131362422, 10);
        sViewsWithIds.put(2131362410, 11);
        sViewsWithIds.put(2131362413, 12);
        sViewsWithIds.put(2131362411, 13);
        sViewsWithIds.put(2131362135, 14);
    }

    public FragmentHomeVideoHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be greater than the highest slot value, 14, so fifteen covers the root
        // plus the fourteen mapped entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentHomeVideoHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor: slots 11 then 13 are the top and
        // bottom UIConstraintLayouts, 6 then 9 the left and right images, and 8 then 10 the two
        // recycler views.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView) bindings[8]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[11]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView) bindings[10]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (com.lordarix.xingju.ui.srl.HomeFeedRefreshHeader) bindings[3]
            , (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues one pass, so hasPendingBindings is true until executeBindings clears the flag.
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

    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and its value is ignored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
