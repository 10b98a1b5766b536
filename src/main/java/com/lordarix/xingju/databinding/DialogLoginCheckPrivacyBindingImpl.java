/*
 * Concrete privacy check binding: mapBindings fills five slots, the root at 0 and four views by
 * id, and three of them are passed to the base class. Nothing is bound: invalidateAll sets bit 0x2
 * and executeBindings only clears the flags. After the first pass, hasPendingBindings returns
 * false until the next invalidateAll. Variable id 16 is accepted but leaves no state.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordarix.xingju.R;

import withdraw.WithdrawFailReason;

public class DialogLoginCheckPrivacyBindingImpl extends DialogLoginCheckPrivacyBinding {
    
    /**
     * Every non-root slot comes from an id and no view is tagged, so only the root's tag needs
     * clearing.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131362505, 1);
        viewIdIndexMap.put(R.id.tv_title, 2);
        viewIdIndexMap.put(com.lib.base_module.R.id.tv_content, 3);
        viewIdIndexMap.put(com.lib.base_module.R.id.tv_confirm, 4);
    }
    
    /**
     * The initial -1 is replaced by 0x2 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1l;
    
    public DialogLoginCheckPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4; slot 2 is mapped but not handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }
    private DialogLoginCheckPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2l;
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
        // Only id 16 returns true; any other id returns false.
        if (16 == variableId) {
            // the value is only type-checked, it is not stored
            WithdrawFailReason reason = (WithdrawFailReason) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared but not tested, because this layout has no binding expressions.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
