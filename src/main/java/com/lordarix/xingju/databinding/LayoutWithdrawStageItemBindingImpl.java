/*
 * Binds a layout that has seven child views and no data variables. The constructor maps the views
 * into an eight-slot array, hands seven of them to the superclass, tags the root and marks a full
 * rebind. The dirty flags are the only state. invalidateAll sets them, hasPendingBindings reads
 * them and executeBindings clears them, each under the instance lock. No binding pass writes a
 * value to any view.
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

public class LayoutWithdrawStageItemBindingImpl extends LayoutWithdrawStageItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id in the layout to its slot in the bindings array. Slot 0 is
        // left for the root, so the seven ids fill slots 1 to 7, which is why mapBindings is given
        // a size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362179, 1);
        sViewsWithIds.put(2131362680, 2);
        sViewsWithIds.put(2131363567, 3);
        sViewsWithIds.put(2131363501, 4);
        sViewsWithIds.put(2131363425, 5);
        sViewsWithIds.put(2131362230, 6);
        sViewsWithIds.put(2131362601, 7);
    }

    public LayoutWithdrawStageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutWithdrawStageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order: slot 6 comes second and slot 2 comes fourth. Using a wrong index would hand the
        // wrong view to a field or throw ClassCastException at the cast.
        super(bindingComponent, root
            , (View) bindings[1]
            , (View) bindings[6]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping, and it stands for a full rebind with no
                // variable behind it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
