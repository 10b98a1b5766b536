/*
 * Binds a tab item layout whose root is a FrameLayout. The public constructor collects the root
 * and two child views in one tree walk. The private constructor passes those children to the
 * superclass and marks the binding dirty. No variables or observable fields feed it, so a rebind
 * only clears mDirtyFlags.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TheaterTabbarTabItemBindingImpl extends TheaterTabbarTabItemBinding {

    /**
     * Maps the two child view ids to slots 1 and 2 of the array that mapBindings fills. Slot 0 is
     * the root, which is why the array size below is 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Guarded by this binding's monitor; a nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        int indicatorId = 2131362600;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(indicatorId, 1);
        int textId = 2131363705;
        sViewsWithIds.put(textId, 2);
    }

    public TheaterTabbarTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private TheaterTabbarTabItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
        // Every bit is set while the binding is being built; the invalidateAll call just after
        // narrows it to 0x1 and schedules the rebind.
        mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so that binding the same view again can return it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass only clears the pending flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
