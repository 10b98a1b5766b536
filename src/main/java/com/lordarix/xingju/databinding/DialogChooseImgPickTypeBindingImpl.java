/*
 * Binds the views of an inflated dialog layout to the three TextView fields of
 * DialogChooseImgPickTypeBinding. The public constructor has mapBindings walk the root view and
 * place each view whose id is in sViewsWithIds at a fixed slot. The private constructor then casts
 * those slots and passes them to the superclass. mDirtyFlags, guarded by this object's lock, is
 * the only state: construction sets it and requests a rebind, and executeBindings just clears it
 * because nothing is bound.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogChooseImgPickTypeBindingImpl extends DialogChooseImgPickTypeBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363708, 1);
        sViewsWithIds.put(2131363618, 2);
        sViewsWithIds.put(2131363382, 3);
    }

    public DialogChooseImgPickTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root and slots 1 to 3 follow sViewsWithIds, so the view with
        // id 2131363708 lands in slot 1 and becomes the last superclass argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogChooseImgPickTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's own tag was cleared just above; this records the binding on the root so the
        // view can be mapped back to it later.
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
