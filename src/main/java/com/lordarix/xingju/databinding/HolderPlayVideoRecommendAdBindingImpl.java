/*
 * Concrete binding for the recommend-ad layout. The constructor resolves adLayout from slot 1 and
 * adImage from slot 2 by id. The root ConstraintLayout in slot 0 is used only to clear its tag and
 * is not kept as a field. With no variables, a rebind merely clears mDirtyFlags.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HolderPlayVideoRecommendAdBindingImpl extends HolderPlayVideoRecommendAdBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id entries fill slots 1 and 2 of the three-slot array, and slot 0 is the root.
        sViewsWithIds.put(2131362075, 1);
        sViewsWithIds.put(2131362009, 2);
    }

    public HolderPlayVideoRecommendAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HolderPlayVideoRecommendAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes adImage and slot 1 becomes adLayout, matching the base constructor's
        // parameter order rather than slot order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules the first pass, which only clears it again.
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

    /**
     * Returns true for every id and keeps nothing, so no view depends on a variable.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
     * Starts with all bits set, and invalidateAll in the constructor then lowers it to 0x1 until
     * the first pass clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
