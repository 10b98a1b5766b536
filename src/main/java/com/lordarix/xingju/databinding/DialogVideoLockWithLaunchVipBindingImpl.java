/*
 * Binds the fourteen-view video lock layout that has a launch option. mapBindings fills the view
 * array from the id table and binding tags. The constructor passes slot 2 as mainLayout and the
 * root, slot 0, as lockLayout, and binds an included loading layout when it is present.
 * executeBindings applies one constant dimension to mainLayout after an invalidation. The dirty
 * flag is shared by invalidateAll, hasPendingBindings and executeBindings under the object's lock,
 * and the constructor ends with invalidateAll.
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

public class DialogVideoLockWithLaunchVipBindingImpl extends DialogVideoLockWithLaunchVipBinding {
    /**
     * Slots 0 to 2 are not listed and are found by binding tag; slots 3 to 13 are found by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 means the mainLayout dimension still has to be applied; the methods below guard it
     * with synchronized (this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362462, 3);
        sparseIntArray.put(2131363184, 4);
        sparseIntArray.put(2131363298, 5);
        sparseIntArray.put(2131363571, 6);
        sparseIntArray.put(2131362606, 7);
        sparseIntArray.put(2131362481, 8);
        sparseIntArray.put(2131363338, 9);
        sparseIntArray.put(2131363337, 10);
        sparseIntArray.put(2131363339, 11);
        sparseIntArray.put(2131363850, 12);
        sparseIntArray.put(2131363629, 13);
    }

    public DialogVideoLockWithLaunchVipBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 14 is the array length, which covers the largest slot, 13.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private DialogVideoLockWithLaunchVipBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // lockLayout receives slot 0, which is the root view, and mainLayout receives slot 2.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[0]);
        // All bits are set, and invalidateAll below narrows them to 1.
        this.mDirtyFlags = -1L;
        Object loadingView = bindings[3];
        // Slot 3 can be null when the view with that id is absent, so the included loading layout
        // is bound only when it exists.
        if (loadingView != null) {
            StatusLayoutLoadingLottieBinding.bind((View) loadingView);
        }
        // Views of the layout that have no field in the binding
        AppCompatImageView coverMask = (AppCompatImageView) bindings[8];
        AppCompatImageView vipIcon = (AppCompatImageView) bindings[7];
        StatusBarPlaceHolder statusBarPlaceHolder = (StatusBarPlaceHolder) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[5];
        AppCompatTextView subscriptionTips = (AppCompatTextView) bindings[10];
        AppCompatTextView purchaseText = (AppCompatTextView) bindings[9];
        AppCompatTextView tipsText = (AppCompatTextView) bindings[11];
        AppCompatTextView headerText = (AppCompatTextView) bindings[6];
        AppCompatTextView continueText = (AppCompatTextView) bindings[13];
        ConstraintLayout buttonLayout = (ConstraintLayout) bindings[12];
        // Clears the tags mapBindings used on slots 2, 1 and 0.
        this.mainLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.lockLayout.setTag(null);
        setRootTag(view);
        // Schedules the first pass, which applies the dimension.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and resets the flags in one locked step so that an invalidation arriving
            // during the pass is kept.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // After invalidateAll the flags are 1 and 1 & 1 = 1, so the dimension is applied; a second
        // pass sees 0 and does nothing.
        if ((dirtyFlags & 1) != 0) {
            ViewBindingAdapter2.setDimension(this.mainLayout, 24.0f);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between an invalidation and the next executeBindings.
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
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without keeping it and returns true.
        return true;
    }
}
