/*
 * Concrete binding for the withdrawal item layout. It maps seven child views by id into slots 1 to
 * 7 of the bindings array, with the root in slot 0. Five of them are passed to the parent as
 * fields. The layout has no expressions, so a bind pass only clears flag 0x1.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

public class LayoutWithDrawalItemBindingImpl extends LayoutWithDrawalItemBinding {

    /**
     * Slots 1 to 7 come from this table; the root in slot 0 is filled without it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362680, 1);
        sViewsWithIds.put(2131363306, 2);
        sViewsWithIds.put(2131361995, 3);
        sViewsWithIds.put(2131363567, 4);
        sViewsWithIds.put(2131363501, 5);
        sViewsWithIds.put(2131363425, 6);
        sViewsWithIds.put(2131362601, 7);
    }

    public LayoutWithDrawalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutWithDrawalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order: icon is slot 7,
        // rootLayout is slot 1, and the title, amount and status texts are slots 6, 5 and 4.
        super(bindingComponent, root
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // the guidelines are mapped but not kept as fields
        Guideline endGuideline = (Guideline) bindings[3];
        Guideline startGuideline = (Guideline) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        // The root tag is cleared first, then the root is linked to this binding before the first
        // rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single flag 0x1 stands for a full rebind.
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
        // With no observed fields, this never asks for a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass, because the layout has no expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
