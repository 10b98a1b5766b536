/*
 * Holds the views of a tip dialog layout that has no binding expressions. The constructor maps 11
 * slots, passes seven of them to the superclass, then calls invalidateAll. That schedules
 * executeBindings, whose only work is to clear the dirty flag.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public class DialogDailyGoldTipBindingImpl extends DialogDailyGoldTipBinding {

    /**
     * Ten view ids, each mapped to its own slot from 1 to 10. Slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Only value 1 is ever set, by invalidateAll. executeBindings resets it to 0.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131362494, 1);
        viewIdMap.put(2131362609, 2);
        viewIdMap.put(2131362505, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(com.lib.base_module.R.id.tv_content, 5);
        viewIdMap.put(2131363628, 6);
        viewIdMap.put(2131363627, 7);
        viewIdMap.put(2131363397, 8);
        viewIdMap.put(2131363478, 9);
        viewIdMap.put(2131363448, 10);
    }

    public DialogDailyGoldTipBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 11 slots: the root plus the ten ids in viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private DialogDailyGoldTipBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass receives slot 3 as an ImageView and slots 8, 5, 10, 9, 6 and 4 as
        // TextViews.
        super(dataBindingComponent, view, (ImageView) objArr[3], (TextView) objArr[8], (TextView) objArr[5], (TextView) objArr[10], (TextView) objArr[9], (TextView) objArr[6], (TextView) objArr[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
