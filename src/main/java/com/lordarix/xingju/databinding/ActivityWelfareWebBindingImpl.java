/*
 * Implementation of the container binding. With no id table, mapBindings fills a one-slot array
 * whose slot 0 is the root, which is the FrameLayout passed up as container. The remaining methods
 * only track a pending pass that writes nothing.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWelfareWebBindingImpl extends ActivityWelfareWebBinding  {

    public ActivityWelfareWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 and a null id map, so only the root is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityWelfareWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so container and the root view are the same object.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            );
        // Because container is the root, this clears the root view's own tag before setRootTag
        // records the binding on that view.
        this.container.setTag(null);
        setRootTag(root);
        // Leaves 0x1 pending and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so the flag is exactly 0x1 afterwards.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while a pass is requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
