/*
 * Builds the binding for a dialog layout that has no binding expressions. The static id table
 * tells mapBindings which child view goes in which slot of an 11-entry array, and the private
 * constructor passes six of those views to the superclass. After that, the only state is
 * mDirtyFlags, guarded by this instance's lock. invalidateAll sets it and requests a pass,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class DialogSignInTaskNewuserBindingImpl extends DialogSignInTaskNewuserBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362606, 1);
        sViewsWithIds.put(2131363229, 2);
        sViewsWithIds.put(2131362505, 3);
        sViewsWithIds.put(2131362604, 4);
        sViewsWithIds.put(2131363719, 5);
        sViewsWithIds.put(2131362494, 6);
        sViewsWithIds.put(2131363230, 7);
        sViewsWithIds.put(2131363381, 8);
        sViewsWithIds.put(2131363375, 9);
        sViewsWithIds.put(2131363139, 10);
    }

    public DialogSignInTaskNewuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Views are cast and passed in the superclass parameter order, not slot order (3, 4, 7, 9, 8,
     * 5). The other child slots are looked up but given to no field, and a wrong cast here fails
     * at construction.
     */
    private DialogSignInTaskNewuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, and then this binding is stored on the root, so
        // the view can later be traced back to this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this binding uses. Writing it under the lock pairs with
                // the read in hasPendingBindings and the clear in executeBindings.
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
            // Nothing is stored, and true comes back for every variable id.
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
