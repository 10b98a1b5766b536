/*
 * Links the record layout's views to the abstract binding's fields. mapBindings walks the root
 * view once and puts each view whose id appears in sViewsWithIds into that slot; the constructor
 * then hands six of those slots to the base class. The binding has no variables or observed
 * fields, so executeBindings only clears the dirty flags.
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
import com.lib.common.widget.alpha.UITextView;

public class ActivityRechargeConsumptionRecordBindingImpl extends ActivityRechargeConsumptionRecordBinding {

    /**
     * Twenty ids map to slots 1 to 20. One key comes from R.id.line rather than a literal value.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362107, 1);
        sViewsWithIds.put(2131363866, 2);
        sViewsWithIds.put(2131363867, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(2131363527, 5);
        sViewsWithIds.put(2131363528, 6);
        sViewsWithIds.put(2131363535, 7);
        sViewsWithIds.put(2131363536, 8);
        sViewsWithIds.put(2131363479, 9);
        sViewsWithIds.put(2131363520, 10);
        sViewsWithIds.put(2131362097, 11);
        sViewsWithIds.put(2131362574, 12);
        sViewsWithIds.put(2131363644, 13);
        sViewsWithIds.put(2131361923, 14);
        sViewsWithIds.put(2131362079, 15);
        sViewsWithIds.put(2131362524, 16);
        sViewsWithIds.put(2131363471, 17);
        sViewsWithIds.put(2131362087, 18);
        sViewsWithIds.put(2131362537, 19);
        sViewsWithIds.put(2131363534, 20);
    }

    public ActivityRechargeConsumptionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover index 0, the root layout, plus the twenty mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityRechargeConsumptionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 15, 18, 11, 9, 5 and 7 are kept, in the order of the base constructor's
        // parameters; the rest are located but dropped.
        super(bindingComponent, root, (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[11], (UITextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 0x1 keeps hasPendingBindings true until the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to store; every id is reported as accepted.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
