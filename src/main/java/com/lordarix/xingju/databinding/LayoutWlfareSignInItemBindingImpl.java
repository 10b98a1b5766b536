/*
 * Implements the binding for the four-view layout. The constructor maps the views by id, wires
 * them to the superclass fields, tags the root and marks a full rebind. setVariable accepts only
 * variable id 16, cast to SignListInfoBean, and reports every other id as not set. No binding pass
 * writes to a view, so executeBindings only clears the dirty flags.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lordarix.xingju.R;
import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.data.response.SignListInfoBean;

public class LayoutWlfareSignInItemBindingImpl extends LayoutWlfareSignInItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout and the three ids fill slots 1 to 3, matching the array size
        // of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362917, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(2131362542, 3);
    }

    public LayoutWlfareSignInItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutWlfareSignInItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: slot 3 becomes dividerView, slot 0
        // rootLayout, slot 1 iconImage and slot 2 titleText.
        super(bindingComponent, root
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (UIImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. The mapping reserves bit 0x1 for the info
                // variable, but no method shown here sets it.
                mDirtyFlags = 0x2L;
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
          // A value of another type passed for id 16 throws ClassCastException here, while null
          // passes the cast.
          if (16 == variableId) {
            SignListInfoBean info = (SignListInfoBean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Once cleared, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
