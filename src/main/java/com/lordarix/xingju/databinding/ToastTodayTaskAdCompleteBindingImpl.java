/*
 * Concrete binding for the ad-complete toast. The public constructor runs mapBindings once to
 * collect the root ConstraintLayout and four child views. The private constructor passes three of
 * those views to the superclass fields, then marks the binding dirty and schedules a rebind. With
 * nothing to bind, a rebind just clears mDirtyFlags.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ToastTodayTaskAdCompleteBindingImpl extends ToastTodayTaskAdCompleteBinding {

    /**
     * Maps four child ids to slots 1 to 4; with the root in slot 0, the array has 5 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        int checkId = 2131362534;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(checkId, 1);
        int firstTextId = 2131363502;
        sViewsWithIds.put(firstTextId, 2);
        int secondTextId = 2131363398;
        sViewsWithIds.put(secondTextId, 3);
        int thirdTextId = 2131363503;
        sViewsWithIds.put(thirdTextId, 4);
    }

    public long mDirtyFlags;

    public ToastTodayTaskAdCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private ToastTodayTaskAdCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the map's order: firstTextView gets slot 3 (the id mapped
        // third), secondTextView gets slot 2 and thirdTextView gets slot 4.
        super(bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        // All bits stay dirty until invalidateAll sets exactly 0x1.
        mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so later lookups on the same view return it.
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
            // Nothing to apply; clearing the flag under the lock ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
