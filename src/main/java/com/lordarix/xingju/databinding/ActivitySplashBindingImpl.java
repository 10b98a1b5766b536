/*
 * Binds the splash layout's views and has no data to apply. A static table maps view ids to slots
 * in a three-element array filled by mapBindings, and the private constructor passes slots 1 and 2
 * to the base class as a FrameLayout and a LinearLayout. No variables or observed fields exist, so
 * onFieldChange ignores every change and executeBindings only clears the dirty flag that
 * invalidateAll set.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no entry here and is read in
     * the constructor as the root RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362349, 1);
        sViewsWithIds.put(2131362701, 2);
    }

    /**
     * The size 3 covers slot 0 plus the two mapped slots.
     */
    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just above before setRootTag links the root view to this
        // binding.
        setRootTag(root);
        // Sets the single 0x1 bit and schedules a pass, which clears the flags.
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, yet every id returns true.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until a pass runs; the
     * constructor's invalidateAll narrows it to 0x1 at once.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
