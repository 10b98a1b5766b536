/*
 * Concrete binding for the popup layout; it holds no variables and sets no view values, so its
 * update cycle only moves the dirty flag. The constructor maps six views, casts the five non-root
 * ones to their widget types and tags the root. It then calls invalidateAll, which sets flag 0x1
 * and schedules a rebind, and executeBindings clears the flag again.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.R;

public class PopupTopMsgContentPinWdigetSuccessBindingImpl extends PopupTopMsgContentPinWdigetSuccessBinding {

    /**
     * Maps view ids from the layout to slots 1 to 5 of the bindings array that mapBindings fills;
     * slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362601, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2131363398, 3);
        sViewsWithIds.put(com.lib.base_module.R.id.tv_content, 4);
        sViewsWithIds.put(2131363478, 5);
    }

    public PopupTopMsgContentPinWdigetSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PopupTopMsgContentPinWdigetSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]
            );
        // the remaining views are only type-checked, nothing is bound to them
        AppCompatImageView iconView = (AppCompatImageView) bindings[1];
        TextView textView = (TextView) bindings[3];
        TextView contentView = (TextView) bindings[4];
        TextView extraTextView = (TextView) bindings[5];
        TextView titleView = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on root, so a later lookup of the binding for that view
        // returns this instance.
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

    /**
     * Returns true for whatever variable id it receives and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the empty switch falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock and updates no view, so hasPendingBindings
     * reports false after this call until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
