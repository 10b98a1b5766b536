/*
 * Concrete binding that maps the layout's views onto the two base class fields and applies one
 * fixed setting to the list. The constructor maps ids to slots, clears the lookup tags and calls
 * invalidateAll, which sets bit 0x1 and schedules a rebind. executeBindings consumes that bit and
 * calls ViewBindingAdapter2.setCornerRadius on recyclerView with 16f. With no observed objects,
 * the call repeats only after another invalidateAll.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.app.widget.CustomToolBar;

import bindingadapter.ViewBindingAdapter2;

public class ActivitySpeedSettingBindingImpl extends ActivitySpeedSettingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 to 4; slots 0 and 1, the root and the list, are found through
        // their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363184, 2);
        sViewsWithIds.put(2131363297, 3);
        sViewsWithIds.put(2131363431, 4);
    }

    public ActivitySpeedSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 slots; bindings[2] and bindings[4] are found but are not stored in any field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySpeedSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            , (CustomToolBar) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag mapBindings used to find the list, once the reference is held.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with the only bit
                // this binding reads.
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
        long dirtyFlags = 0;
        // Snapshot and reset happen together in the lock, so a later invalidateAll is kept for the
        // next pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdapter2.setCornerRadius(this.recyclerView, 16f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
