/*
 * Concrete binding for the common web layout, whose root view is the DWebView itself. It has no
 * variables, so executeBindings only clears the flag that invalidateAll set.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public class ActivityCommonWebBindingImpl extends ActivityCommonWebBinding {

    public long mDirtyFlags = -1L;

    public ActivityCommonWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Without sViewsWithIds, mapBindings returns one slot holding the root, which is cast
        // straight to DWebView.
        super(bindingComponent, root, (DWebView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the root's lookup tag, then setRootTag links the root to this binding.
        this.webView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1, so a single empty pass is requested.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true only between invalidateAll and the next executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags, since no view depends on data.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
