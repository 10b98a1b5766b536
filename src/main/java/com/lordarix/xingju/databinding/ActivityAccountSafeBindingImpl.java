/*
 * Implements ActivityAccountSafeBinding: it maps six view ids into a seven-slot array, passes the
 * typed views to the base constructor, tags the root and marks itself dirty. The dirty flag is
 * read and written under a lock on this object, and executeBindings only clears it.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.app.widget.CustomToolBar;
import com.lordarix.xingju.ui.view.SettingItem;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Fills slots 1 to 6, with slot 0 for the root; for example, the id at slot 3 becomes
        // firstSettingItem and the id at slot 2 becomes secondSettingItem.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362186, 1);
        sViewsWithIds.put(2131363108, 2);
        sViewsWithIds.put(2131363107, 3);
        sViewsWithIds.put(2131362489, 4);
        sViewsWithIds.put(2131363367, 5);
        sViewsWithIds.put(2131363556, 6);
    }

    public ActivityAccountSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityAccountSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not the slot numbers, and
        // a layout change that gives a view another type breaks these casts.
        super(bindingComponent, root
            , (CustomToolBar) bindings[1]
            , (UIImageView) bindings[4]
            , (SettingItem) bindings[3]
            , (SettingItem) bindings[2]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reading under the same lock as the writers means a read never sees a
                // half-written long value.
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
