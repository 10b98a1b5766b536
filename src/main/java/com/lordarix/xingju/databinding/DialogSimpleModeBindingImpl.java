/*
 * Fills the three view fields of the abstract simple-mode binding from an inflated layout that has
 * no expressions. mapBindings uses the id table to place six children in slots 1 to 6 of a 7-entry
 * array, with the root in slot 0. The constructor picks three of those slots, tags the root and
 * queues one pass. mDirtyFlags, guarded by this instance's lock, is the only state that changes
 * after construction, and executeBindings only clears it.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lordarix.xingju.R;

public class DialogSimpleModeBindingImpl extends DialogSimpleModeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362505, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.lib.base_module.R.id.tv_content, 3);
        sViewsWithIds.put(R.id.center, 4);
        sViewsWithIds.put(2131363590, 5);
        sViewsWithIds.put(2131363581, 6);
    }

    public DialogSimpleModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogSimpleModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // icon, titleText and contentText take slots 1, 6 and 5. Slots 2, 3 and 4 are looked up
        // but given to no field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once the root's layout tag is cleared, this binding is stored on the root so the view
        // maps back to this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The pass is scheduled, not run at once. Until executeBindings runs, hasPendingBindings
        // reports true.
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
