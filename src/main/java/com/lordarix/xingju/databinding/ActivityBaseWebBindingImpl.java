/*
 * Concrete binding for the base web layout. The root LinearLayout is slot 0, and the DWebView is
 * found by id at slot 1 and handed to the base class. It has no variables, so executeBindings only
 * clears the pending flag that invalidateAll set.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public class ActivityBaseWebBindingImpl extends ActivityBaseWebBinding {

    /**
     * Maps the web view's id to slot 1; the root occupies slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361966, 1);
    }
    public long mDirtyFlags = -1L;

    public ActivityBaseWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 2 slots: the root plus the one id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    ActivityBaseWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tag is cleared only on the root; the web view was found by id.
        super(bindingComponent, root, (DWebView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
