/*
 * Concrete binding for the permission dialog. mapBindings fills an eight-slot array from the root
 * and seven id'd children. The four text views go to the abstract class's fields, while the two
 * guidelines and the divider are only cast locally. There are no variables or observable fields,
 * so the dirty flag tracks nothing but the initial bind.
 */
package com.lib.dsbridge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.dsbridge.R;

public class DialogPermisstionBindingImpl extends DialogPermisstionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here decide which array index each child occupies; slot 0 is the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_line, 1);
        sViewsWithIds.put(R.id.end_line, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_ok, 7);
    }

    public DialogPermisstionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogPermisstionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 7, 4 and 3 hold the cancel, OK, tip and title views, in the super constructor's
        // parameter order.
        super(bindingComponent, root, 
            (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The guidelines and the divider are cast but not stored, so they are not reachable from
        // the binding.
        Guideline endLine = (Guideline) bindings[2];
        View line = (View) bindings[6];
        Guideline startLine = (Guideline) bindings[1];
        ((UIConstraintLayout) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view so a later lookup by view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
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
        // Returns true for any id, although no variables exist in this layout.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
