/*
 * Locates the three views of a paged list layout with ViewDataBinding.mapBindings and passes them
 * to FragmentMineAppointmentBinding. The id map fills slots 1 to 3, and slot 0 is a RelativeLayout
 * whose tag is reset after construction. No variables or observed fields exist, so executeBindings
 * only clears mDirtyFlags. invalidateAll sets the flags and hasPendingBindings reports them.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentMineAppointmentBindingImpl extends FragmentMineAppointmentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only three ids are mapped here, to slots 1, 2 and 3.
        sViewsWithIds.put(2131363191, 1);
        sViewsWithIds.put(2131362968, 2);
        sViewsWithIds.put(2131363040, 3);
    }

    public FragmentMineAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 matches slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentMineAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.drake.brv.PageRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lordarix.xingju.ui.view.statusview.StatusView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x1 and requests a rebind.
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
            // Stays true from construction until executeBindings runs, since only executeBindings
            // clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The whole pass is this reset; there is no view value to update.
            mDirtyFlags = 0;
        }
    }
    /**
     * Guarded by synchronized(this) wherever it is touched.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
