package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.R;

/**
 * Login dialog binding with no variables; its only dynamic work is rounding the action text once.
 */
public class DialogLoginBindingImpl extends DialogLoginBinding {
    
    @Nullable
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        // Slots 2 to 12 come from this map; slot 1, the action text, is found by its tag instead.
        viewIdIndexMap.put(2131363305, 2);
        viewIdIndexMap.put(2131362490, 3);
        viewIdIndexMap.put(R.id.tv_title, 4);
        viewIdIndexMap.put(2131362719, 5);
        viewIdIndexMap.put(2131362720, 6);
        viewIdIndexMap.put(com.bytedance.gromore.R.id.line, 7);
        viewIdIndexMap.put(2131362718, 8);
        viewIdIndexMap.put(2131362670, 9);
        viewIdIndexMap.put(2131362050, 10);
        viewIdIndexMap.put(2131362053, 11);
        viewIdIndexMap.put(2131363591, 12);
    }
    
    public long dirtyFlags = -1l;
    
    public DialogLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, one tagged view and eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdIndexMap));
    }
    private DialogLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        ((com.lib.common.widget.alpha.UIConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tag keeps the data binding tag off the view after mapping.
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means a full rebind.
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
            // Reports true for any variable id even though nothing is stored.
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The 100 radius is only applied on the first or an invalidateAll pass.
        if ((dirtyFlags & 0x1l) != 0) {

            bindingadapter.ViewBindingAdapter2.setCornerRadius(this.actionText, 100.0f);
        }
    }
}
