/*
 * Concrete logout binding: mapBindings fills three slots, the LinearLayout root at 0 and two text
 * views by id, and passes both views to the base class. There are no variables, observed fields or
 * expressions, so a binding pass does nothing beyond clearing dirtyFlags. setVariable returns true
 * for any id, and onFieldChange always returns false.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLogoutBindingImpl extends DialogLogoutBinding {
    
    /**
     * Both mapped views are found by id, so only the root's binding tag has to be cleared.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        // Slot 1 (tv_sure, 退出登录) becomes cancelText, whose click logs out; slot 2 (tv_cancel, 取消)
        // becomes confirmText, whose click closes the dialog.
        viewIdIndexMap.put(2131363703, 1);
        viewIdIndexMap.put(2131363382, 2);
    }
    
    public long dirtyFlags = -1l;
    
    public DialogLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, then the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexMap));
    }
    private DialogLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // setRootTag links the root to this binding before invalidateAll queues the first, empty,
        // pass.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is never tested in executeBindings; it only keeps hasPendingBindings
                // true until that pass runs.
                dirtyFlags = 0x1l;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole effect of a binding pass here.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
