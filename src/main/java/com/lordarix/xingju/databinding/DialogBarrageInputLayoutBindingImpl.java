/*
 * Binds the input dialog's views to a BarrageInputViewModel. Setting the view model, or a change
 * in its barrageEnable LiveData, raises a dirty bit, and requestRebind schedules executeBindings.
 * That pass reads the LiveData, re-registers it and sets the image on mboundView2 to one of two
 * drawable resources. The bits are 0x1 for a LiveData change, 0x2 for a new view model and 0x4 for
 * a full invalidation; corner radii are applied only on 0x4.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindingadapter.ViewBindingAdapter2;

public class DialogBarrageInputLayoutBindingImpl extends DialogBarrageInputLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 come from view ids and become inputEditText, countView and bottomView.
        // Slots 0 to 3 come from tagged views.
        sViewsWithIds.put(2131362269, 4);
        sViewsWithIds.put(2131363545, 5);
        sViewsWithIds.put(2131363815, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public DialogBarrageInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogBarrageInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.backgroundView.setTag(null);
        this.sendButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The image view whose resource executeBindings sets has no field in the parent class, so
        // it is kept here.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the full invalidation. Because 0x4 also falls inside the 0x7 mask,
                // executeBindings turns it into both the radius update and the image update.
                mDirtyFlags = 0x4L;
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
        // 16 is the binding id of the view model variable
        if (16 == variableId) {
            // Unchecked cast, so a value of another type throws ClassCastException here.
            this.viewModel = (com.lordarix.xingju.app.player.barrage.model.BarrageInputViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies property listeners under the same id, then schedules the rebind that reads
            // the new view model's LiveData.
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one passed to updateLiveDataRegistration in executeBindings.
                return onChangeViewModelBarrageEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBarrageEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBarrageEnable, int fieldId) {
        // Field id 0 means the LiveData value itself changed. The bit is set and true is returned
        // so that a rebind gets requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBarrageEnableGetValue = false;
        int viewModelBarrageEnableViewR2131689546R2131689545 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBarrageEnable = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBarrageEnableGetValue1 = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lordarix.xingju.app.player.barrage.model.BarrageInputViewModel viewModel = this.viewModel;

        // Any of the three bits re-reads the view model. For example, after setVariable only 0x2
        // is set, so this block runs but the radius block below does not.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.barrageEnable()
                viewModelBarrageEnable = viewModel.getBarrageEnable();
            }
            // Registering null in slot 0 drops the observer on any previous LiveData. LiveData
            // observation also needs a lifecycle owner set on the binding.
            updateLiveDataRegistration(0, viewModelBarrageEnable);


            // A null LiveData leaves the value at false, and safeUnbox turns a null value into
            // false too. Either way the second resource id is selected.
            if (viewModelBarrageEnable != null) {
                // read viewModel.barrageEnable().getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelBarrageEnableGetValue1 = viewModelBarrageEnable.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.barrageEnable().getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelBarrageEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelBarrageEnableGetValue1);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelBarrageEnableGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // icon for barrage enabled or disabled
            viewModelBarrageEnableViewR2131689546R2131689545 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBarrageEnableGetValue) ? (2131689546) : (2131689545));
        }
        // Radii are set only on full invalidation, that is the first pass and each invalidateAll.
        // Setting a view model or a LiveData change never sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewBindingAdapter2.setRadius(this.backgroundView, 18f);
                ViewBindingAdapter2.setRadius(this.sendButton, 18f);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Uses the value computed above, so even with no view model it sets the image from
                // the false branch.
                this.mboundView2.setImageResource(viewModelBarrageEnableViewR2131689546R2131689545);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
