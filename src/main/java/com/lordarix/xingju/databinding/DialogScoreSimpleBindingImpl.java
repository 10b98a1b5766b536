/*
 * Binds a dialog layout that has no variables: the constructor maps the inflated tree into a slot
 * array and passes eight views, cast to their types, to the abstract parent. After that the only
 * state is a dirty-flag word. invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lib.base_module.R;
import com.lordarix.xingju.ui.view.rating.RatingBar;

public class DialogScoreSimpleBindingImpl extends DialogScoreSimpleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363670, 1);
        sViewsWithIds.put(2131362473, 2);
        sViewsWithIds.put(2131362956, 3);
        sViewsWithIds.put(2131363407, 4);
        sViewsWithIds.put(2131363671, 5);
        sViewsWithIds.put(2131363408, 6);
        sViewsWithIds.put(2131363405, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(2131362505, 9);
    }

    public DialogScoreSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root in slot 0 plus the nine id-mapped views in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogScoreSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own field order, not slot order; slot 1 is mapped but not
        // kept, so each cast must match the view type at that slot.
        super(bindingComponent, root
            , (ImageSwitcher) bindings[2]
            , (ImageView) bindings[9]
            , (RatingBar) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so later lookups on the same root find it, then
        // marks everything dirty.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets; any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // No variable ids exist here, so every id is reported as set without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // bit 0 (0x1L): full rebind pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
