/*
 * Implements the vertical goods item binding with no data bound at all. Every view except the root
 * is located by id and handed to the base class as a plain reference. invalidateAll sets 0x2 and
 * requests a rebind, and executeBindings only clears the flags. As a result, hasPendingBindings is
 * true from construction until the first rebind pass runs.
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
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.data.response.member.VipGoodsBean;

public class LayoutDialogKanVerticalGoodsItemBindingImpl extends LayoutDialogKanVerticalGoodsItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indices 1 through 10; slot 0 is the root, taken from its tag.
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

    public LayoutDialogKanVerticalGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are used: the root plus the ten id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutDialogKanVerticalGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices are picked to fit the base constructor's parameter order; for example, slot
        // 10 becomes badgeImage and slot 1 becomes itemLayout.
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
        // Only the root carries a binding tag here, so it is the only view whose tag is cleared
        // before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 so the binding reports pending work until the next
                // executeBindings pass clears it.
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
        // Returns true for variable id 16 after handing the value to setVipGoods, and false for
        // other ids; a value that is not a VipGoodsBean makes the cast throw ClassCastException.
        if (16 == variableId) {
            setVipGoods((VipGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The bound goods item is not used by this layout
    @Override
    public final void setVipGoods(@Nullable VipGoodsBean VipGoods) {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no expression reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
