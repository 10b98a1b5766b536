/*
 * Implements the sign-in item binding without binding any data; views come from the id map and are
 * stored as plain references. invalidateAll sets dirty bit 0x2 and requests a rebind.
 * executeBindings only clears the flags, so hasPendingBindings turns false after the first pass.
 * setVariable accepts id 16 and checks only that the value is a SignListInfoBean.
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
import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.data.response.SignListInfoBean;

public class LayoutDialogSignInItemBindingImpl extends LayoutDialogSignInItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 1 through 8; slot 0 is the root item layout, found by its tag.
        sViewsWithIds.put(2131362645, 1);
        sViewsWithIds.put(2131362917, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(2131363421, 4);
        sViewsWithIds.put(2131362646, 5);
        sViewsWithIds.put(2131362918, 6);
        sViewsWithIds.put(2131363727, 7);
        sViewsWithIds.put(2131363422, 8);
    }

    public LayoutDialogSignInItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are used: the root plus the eight id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutDialogSignInItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the base constructor's parameters; for example, slot 8 becomes
        // dateText and slot 3 becomes rewardText.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (UIImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // Only the root had a binding tag, so only its tag is cleared before setRootTag records
        // this binding on it.
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // A value of another type makes the cast throw ClassCastException; null passes the cast
        // and the method still returns true.
        if (16 == variableId) {
            // The bound sign-in entry is not used by this layout
            SignListInfoBean signInfo = (SignListInfoBean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void refreshSignIn() {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
