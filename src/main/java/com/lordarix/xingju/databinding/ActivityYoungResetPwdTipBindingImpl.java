package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.app.widget.CustomToolBar;
import android.widget.TextView;

import bindingadapter.ViewBindingAdapter2;

/**
 * Has no bound variables, so the only dirty bit, 0x1, stands for the one-off corner radius on
 * tipText.
 */
public class ActivityYoungResetPwdTipBindingImpl extends ActivityYoungResetPwdTipBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root and tipText sit in slots 0 and 1 because they are found by tag; the slots
        // listed here are found by id.
        sViewsWithIds.put(2131362186, 2);
        sViewsWithIds.put(2131363652, 3);
        sViewsWithIds.put(2131363649, 4);
        sViewsWithIds.put(2131363651, 5);
        sViewsWithIds.put(2131363650, 6);
    }
    public long mDirtyFlags = -1L;

    public ActivityYoungResetPwdTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityYoungResetPwdTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomToolBar) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag so it is not matched again as a bound view.
        this.tipText.setTag(null);
        this.setRootTag(root);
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
            // Always reports success although no variable exists, so a caller cannot use the
            // result to detect an unknown id.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only set by invalidateAll, so the radius is applied on the first pass and after every
        // full invalidate.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter2.setCornerRadius(this.tipText, 100.0f);
        }
    }
}
