/*
 * Fills the toolbar and message fields from a 10-slot array that mapBindings builds over the root,
 * then marks one dirty bit. executeBindings consumes that bit to style messageText once. Slots 2
 * to 9 are placed by sViewsWithIds. The toolbar is taken from slot 2 and the message from slot 1.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ViewBindingAdapter2;

public class ActivityYoungOpenSuccessBindingImpl extends ActivityYoungOpenSuccessBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds view ids for slots 2 to 9. Slot 1, the message text, and slot 0, the root, have no
        // entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362186, 2);
        sViewsWithIds.put(2131362625, 3);
        sViewsWithIds.put(2131363792, 4);
        sViewsWithIds.put(2131363793, 5);
        sViewsWithIds.put(2131363794, 6);
        sViewsWithIds.put(2131363795, 7);
        sViewsWithIds.put(2131363796, 8);
        sViewsWithIds.put(2131362071, 9);
    }

    public ActivityYoungOpenSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 leaves room for slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityYoungOpenSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts occur in the base constructor's parameter order: toolbar, then message.
        super(bindingComponent, root
            , (com.lordarix.xingju.app.widget.CustomToolBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The tag on the message view is cleared here, and executeBindings later styles that same
        // view.
        this.messageText.setTag(null);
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

    /**
     * Takes the flags under the lock and resets them to 0 before acting. If bit 0x1 was set, as
     * right after construction, the message is styled once; later calls do nothing until
     * invalidateAll sets the bit again.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindingAdapter2.applyTextStyle(this.messageText, 100.0F);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
