/*
 * Concrete binding for FragmentCollectTheaterBinding: it pulls the three views out of the root's
 * tree, but has no variables, observed fields or bound values. The dirty flags only track whether
 * the pending pass has run. invalidateAll in the constructor sets them, and executeBindings clears
 * them without touching any view.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordarix.xingju.R;

public class FragmentCollectTheaterBindingImpl extends FragmentCollectTheaterBinding {

    /**
     * The recycler view is looked up by the theaterRecyclerView id in slot 3. The status view and
     * refresh layout take slots 1 and 2, and slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusView, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.theaterRecyclerView, 3);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentCollectTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCollectTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView) bindings[3]
            , (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
