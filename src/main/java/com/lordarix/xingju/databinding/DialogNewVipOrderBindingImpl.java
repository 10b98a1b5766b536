/*
 * Builds the VIP order dialog's binding from a root FrameLayout and eight slots found by id. The
 * constructor passes seven of those views to the superclass, clears the root tag and requests a
 * first bind. No view depends on data, so each bind pass only clears the one-bit dirty mask.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.base_module.R;
import com.lib.common.widget.alpha.UITextView;

public class DialogNewVipOrderBindingImpl extends DialogNewVipOrderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root_view and tv_confirm ids come from the base module's R class, and the other ids
        // are numeric literals; slot 0, the root, is left to its binding tag.
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(2131362505, 2);
        sViewsWithIds.put(2131363488, 3);
        sViewsWithIds.put(2131363492, 4);
        sViewsWithIds.put(2131363849, 5);
        sViewsWithIds.put(2131363491, 6);
        sViewsWithIds.put(2131363382, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogNewVipOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 9 as the slot count, one more than the highest mapped slot (8).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogNewVipOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The UITextView cast at slot 8 must match the view with tv_confirm's id, or construction
        // throws ClassCastException; slot 1 is mapped but not passed on.
        super(bindingComponent, root
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (UITextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit covers all dirty state, because there are no variables or observables.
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
         return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the mask makes hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
