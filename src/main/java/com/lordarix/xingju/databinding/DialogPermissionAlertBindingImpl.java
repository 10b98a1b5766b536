/*
 * Builds the permission alert binding: mapBindings finds the title and content views by id in a
 * three-slot array, and the root ConstraintLayout by its tag. The constructor clears that tag and
 * requests a first bind. Each later bind pass only clears the dirty mask.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lordarix.xingju.R;

public class DialogPermissionAlertBindingImpl extends DialogPermissionAlertBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title view goes to slot 1 and the view with the literal id goes to slot 2; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131363268, 2);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPermissionAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 3 as the slot count, one more than the highest mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogPermissionAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes contentText and slot 1 becomes titleText, in the order the superclass
        // constructor expects.
        super(bindingComponent, root
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the one dirty bit, so a bind pass is pending right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because this layout binds no data.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
         return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the mask is the whole bind, and it ends the pending state reported by
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
