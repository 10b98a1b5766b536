/*
 * Binds the fourteen-view video lock layout. mapBindings fills the view array from the id table
 * and binding tags, and the constructor passes slot 1 to the superclass as mainLayout. When an
 * included loading layout is present, the constructor binds it. executeBindings applies one
 * constant dimension to mainLayout whenever the dirty flag is set. The flag is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the object's lock, and the
 * constructor ends with invalidateAll so that the first pass runs.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.view.StatusBarPlaceHolder;

import bindingadapter.ViewBindingAdapter2;

public class DialogVideoLockWithVipBindingImpl extends DialogVideoLockWithVipBinding {
    /**
     * Slots 0 and 1 are absent, so mapBindings finds them by tag; slots 2 to 13 are located by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks the mainLayout dimension as pending; the methods below access it under
     * synchronized (this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362462, 2);
        sparseIntArray.put(2131363184, 3);
        sparseIntArray.put(2131363298, 4);
        sparseIntArray.put(2131363571, 5);
        sparseIntArray.put(2131362606, 6);
        sparseIntArray.put(2131362481, 7);
        sparseIntArray.put(2131363338, 8);
        sparseIntArray.put(2131363337, 9);
        sparseIntArray.put(2131363339, 10);
        sparseIntArray.put(2131363850, 11);
        sparseIntArray.put(2131363629, 12);
        sparseIntArray.put(2131362498, 13);
    }

    public DialogVideoLockWithVipBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 14 is the array length, so slot 13, the largest in the table, fits.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private DialogVideoLockWithVipBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // mainLayout is slot 1, and slot 0 is the root ConstraintLayout, which gets no field.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[1]);
        // Every bit is set, and invalidateAll below reduces this to 1.
        this.mDirtyFlags = -1L;
        Object loadingView = bindings[2];
        // Slot 2 is null when the layout has no view with that id, so the included loading layout
        // is bound only when it is present.
        if (loadingView != null) {
            StatusLayoutLoadingLottieBinding.bind((View) loadingView);
        }
        // Views of the layout that have no field in the binding
        AppCompatImageView coverMask = (AppCompatImageView) bindings[7];
        AppCompatImageView unlockIcon = (AppCompatImageView) bindings[13];
        AppCompatImageView vipIcon = (AppCompatImageView) bindings[6];
        StatusBarPlaceHolder statusBarPlaceHolder = (StatusBarPlaceHolder) bindings[3];
        Toolbar toolbar = (Toolbar) bindings[4];
        AppCompatTextView subscriptionTips = (AppCompatTextView) bindings[9];
        AppCompatTextView purchaseText = (AppCompatTextView) bindings[8];
        AppCompatTextView tipsText = (AppCompatTextView) bindings[10];
        AppCompatTextView headerText = (AppCompatTextView) bindings[5];
        AppCompatTextView continueText = (AppCompatTextView) bindings[12];
        ConstraintLayout buttonLayout = (ConstraintLayout) bindings[11];
        // Clears the tags left on slots 1 and 0 by mapBindings.
        this.mainLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Requests the first executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so an invalidateAll from another
            // thread is picked up by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // For example, with the flags at 1, 1 & 1 = 1 and the dimension is applied; with 0,
        // nothing runs.
        if ((dirtyFlags & 1) != 0) {
            ViewBindingAdapter2.setDimension(this.mainLayout, 24.0f);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has cleared the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observable fields, a change notification never schedules a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id and value.
        return true;
    }
}
