/*
 * Concrete binding for the set-password layout that only hands located views to its base class and
 * tracks a pending pass. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings
 * only clears the flags, because no values are bound. With no variables and no observed fields,
 * only invalidateAll ever makes a pass pending.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.app.widget.CustomToolBar;
import com.lordarix.xingju.ui.view.PasswordEditText;

public class ActivityYoungSetPasswordBindingImpl extends ActivityYoungSetPasswordBinding {

    /**
     * Maps view resource ids to slots 1 through 6; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362186, 1);
        sViewsWithIds.put(2131363683, 2);
        sViewsWithIds.put(2131363684, 3);
        sViewsWithIds.put(2131362271, 4);
        sViewsWithIds.put(2131363578, 5);
        sViewsWithIds.put(2131363470, 6);
    }
    public long mDirtyFlags = -1L;

    public ActivityYoungSetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order: toolbar 1, password input 4, confirmText 6,
     * titleText 5, hintText 2, errorText 3. Keep this pairing in step with the id table when
     * editing either.
     */
    private ActivityYoungSetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomToolBar) bindings[1]
            , (PasswordEditText) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark a pass as pending.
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
        // Nothing is bound, so the pass only clears the pending flag under the lock, which makes
        // hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
