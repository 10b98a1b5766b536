/*
 * Builds the implementation for the single-image binding. mapBindings fills a 13-slot array, with
 * slots 1 to 12 located by view id and slot 0 as the root ConstraintLayout; only slot 3 reaches
 * the parent, as imageView. The dirty-flag methods track a pending pass that writes nothing, so
 * executeBindings just clears it.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWelfareDescribeBindingImpl extends ActivityWelfareDescribeBinding  {

    /**
     * Twelve ids mapped to slots 1 to 12; the slot number is what the constructor indexes.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363184, 1);
        VIEWS_WITH_IDS.put(2131362838, 2);
        VIEWS_WITH_IDS.put(2131362490, 3);
        VIEWS_WITH_IDS.put(2131363574, 4);
        VIEWS_WITH_IDS.put(2131363689, 5);
        VIEWS_WITH_IDS.put(2131363688, 6);
        VIEWS_WITH_IDS.put(2131363710, 7);
        VIEWS_WITH_IDS.put(2131363709, 8);
        VIEWS_WITH_IDS.put(2131363401, 9);
        VIEWS_WITH_IDS.put(2131363400, 10);
        VIEWS_WITH_IDS.put(2131363605, 11);
        VIEWS_WITH_IDS.put(2131363604, 12);
    }

    public ActivityWelfareDescribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 leaves room for slot 0 plus the twelve mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEWS_WITH_IDS));
    }
    private ActivityWelfareDescribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 3 is passed up, cast to ImageView, so the view with that id must be an
        // ImageView or the cast throws.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // Sets the first pending flag and asks for a pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier value, including the initial all ones,
                // becomes just 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never acted on.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Overwritten to 0x1 by invalidateAll at the end of construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
