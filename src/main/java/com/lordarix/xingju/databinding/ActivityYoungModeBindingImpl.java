package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

import bindingadapter.ViewBindingAdapter2;

/**
 * Binds only the title text style; the rest of the views are plain lookups.
 */
public class ActivityYoungModeBindingImpl extends ActivityYoungModeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.line1 comes from the androidx.media package, unlike the literal ids beside it.
        sViewsWithIds.put(2131362431, 2);
        sViewsWithIds.put(2131363044, 3);
        sViewsWithIds.put(2131362101, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(2131362501, 6);
        sViewsWithIds.put(2131362654, 7);
        sViewsWithIds.put(2131362071, 8);
    }

    public ActivityYoungModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityYoungModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is slot 8, a child view, not the tagged root at slot 0.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the title gets styled on the first pass.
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
            // Nonzero flags, including the initial all-ones value, mean a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success while ignoring the variable.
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
            // The swap under the lock keeps invalidateAll and this pass from losing a request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapter2.applyTextStyle(this.titleText, 100.0F);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
