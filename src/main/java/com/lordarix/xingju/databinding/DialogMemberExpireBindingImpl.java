/*
 * Builds the concrete binding for the five-view dialog layout. mapBindings gathers the root and
 * five keyed views into a six-slot array, and the private constructor casts five of them into the
 * superclass fields. No variables are bound, so rebinding only clears a single dirty bit, which
 * invalidateAll sets and hasPendingBindings reads.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.lordarix.xingju.R;

public class DialogMemberExpireBindingImpl extends DialogMemberExpireBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids matched during mapBindings, and values are slots 1 to 5. A view
        // missing from the layout leaves its slot null, and the cast then passes null on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(2131362899, 2);
        sViewsWithIds.put(2131362902, 3);
        sViewsWithIds.put(2131363845, 4);
        sViewsWithIds.put(2131363844, 5);
    }

    public DialogMemberExpireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogMemberExpireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 3, 5 and 4 go to the superclass parameters in that order, so messageText
        // takes slot 5 and titleText slot 4. Reordering the casts changes which view each field
        // holds.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Replaces the root tag cleared just above with this binding, so the binding can be looked
        // up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value left by the field initializer with bit 0, this
                // layout's single flag, before requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write, so a clear done on another thread is
            // seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids belong to this layout. The value is dropped and true is returned
        // regardless.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, no change can mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to views. Zeroing the flags only ends the pending state started
            // by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
