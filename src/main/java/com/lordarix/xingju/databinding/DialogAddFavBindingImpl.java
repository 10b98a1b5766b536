/*
 * Concrete binding for the favourites dialog. It maps five view ids to array slots and passes
 * three of those slots to the superclass as favIcon, titleView and statusView. It then clears the
 * root's tag and schedules one binding pass. With no variables or observable fields,
 * executeBindings only clears the dirty flags.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public class DialogAddFavBindingImpl extends DialogAddFavBinding {
    /**
     * Ids map to slots 1 through 5 and the root LinearLayout fills slot 0. Slots 3, 4 and 5 reach
     * the superclass; slots 1 and 2 are located but not kept.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(2131363501, 2);
        sViewsWithIds.put(2131363584, 3);
        sViewsWithIds.put(2131363383, 4);
        sViewsWithIds.put(2131362505, 5);
    }

    public long mDirtyFlags;

    public DialogAddFavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
                null, sViewsWithIds));
    }

    private DialogAddFavBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // The fields come from slots by index, not by id order: favIcon is slot 5 (id 2131362505),
        // titleView is slot 4 (id 2131363383) and statusView is slot 3 (id 2131363584).
        super(bindingComponent, view, (ImageView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[3]);
        // Every bit stays set until invalidateAll below replaces the flags with 0x1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because the pass has nothing to update selectively.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags under the lock ends the pending state that hasPendingBindings
        // reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
