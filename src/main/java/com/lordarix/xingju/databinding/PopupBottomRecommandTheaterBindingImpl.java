/*
 * Concrete binding for the bottom theater-recommendation popup. mapBindings fills a three-slot
 * array from the view tree: the root at slot 0, a TextView passed up as textView at slot 1, and
 * another TextView at slot 2. The constructor clears the root tag, attaches the binding to the
 * root and requests a rebind. Dirty flags, changed only inside synchronized blocks, record whether
 * that rebind is still pending. executeBindings only resets them.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public class PopupBottomRecommandTheaterBindingImpl extends PopupBottomRecommandTheaterBinding {

    /**
     * Maps identifiers to slots 1 and 2 of the bindings array, with slot 0 left for the tagged
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Initialized to all bits set so hasPendingBindings is true from construction until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(2131363693, 2);
    }

    public PopupBottomRecommandTheaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus the two identifiers mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PopupBottomRecommandTheaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view mapped to slot 1 is passed up as the inherited textView field.
        super(bindingComponent, root, (TextView) bindings[1]);
        TextView listView = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can retrieve it from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit under the lock, then asks for a rebind outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit remains, including before the first
            // executeBindings call.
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
        // Clears the flags under the lock, and no view properties are written since nothing is
        // bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
