/*
 * Binds the goods item layout, but its only job is to find views. The constructor walks the
 * inflated tree once, hands the views to the parent's fields and schedules one bind pass. No
 * expression uses the bean, so executeBindings only clears the dirty flags.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.data.response.member.VipGoodsBean;

public class LayoutDialogVipGoodsItem2BindingImpl extends LayoutDialogVipGoodsItem2Binding {

    /**
     * Maps view ids in the layout to slots of the array built by mapBindings; slots 1 to 10 come
     * from here and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363851, 1);
        sViewsWithIds.put(2131362615, 2);
        sViewsWithIds.put(2131362934, 3);
        sViewsWithIds.put(2131362929, 4);
        sViewsWithIds.put(2131362777, 5);
        sViewsWithIds.put(2131363561, 6);
        sViewsWithIds.put(2131363562, 7);
        sViewsWithIds.put(2131363563, 8);
        sViewsWithIds.put(2131363631, 9);
        sViewsWithIds.put(2131363459, 10);
    }

    public LayoutDialogVipGoodsItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one more than the highest slot index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LayoutDialogVipGoodsItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (UIConstraintLayout) bindings[1]
            );
        // Clears the binding marker the layout puts in the root's tag, so the tag is free once the
        // view is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with the rebind-all bit 0x2 and
        // queues the first executeBindings.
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
        // Only variable id 16 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (16 == variableId) {
            setBean((VipGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBean(@Nullable VipGoodsBean bean) {
        // The layout binds no expression to the bean.
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is applied; resetting the flags makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    // 0x2L: rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
