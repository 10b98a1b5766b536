/*
 * Concrete binding for the barrage report popup. The constructor maps the inflated view tree into
 * a four-slot array, passes slot 1 up as the TextView field, clears the root's tag and stores this
 * binding on the root. Dirty flags, guarded by the instance lock, track whether a rebind is
 * pending. invalidateAll sets them, and executeBindings clears them without updating any view. No
 * variables or observable fields take part.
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
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public class PopupBarrageReportBindingImpl extends PopupBarrageReportBinding {

    /**
     * Maps view identifiers to slots in the bindings array. Index 0 is left for the root, which
     * mapBindings finds by its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to one bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(2131362970, 2);
        sViewsWithIds.put(2131362581, 3);
    }

    public PopupBarrageReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is one slot for the root plus the three mapped slots 1 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PopupBarrageReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the view whose identifier was mapped to 1 above and becomes the inherited
        // textView field.
        super(root, (TextView) bindings[1], bindingComponent);
        ImageView closeView = (ImageView) bindings[3];
        ImageView sendView = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later retrieve it
        // from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as the last construction step, after all
        // views are set up.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock because executeBindings may clear the flags from another
                // thread while a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, means a rebind has been requested but
            // not yet executed.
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
        // Only clears the dirty flags, because no variables or expressions are bound to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
