/*
 * Shows one secondary category as a tab label. The class name goes into the root TextView, and the
 * isSelected LiveData drives the tab's selected style. setVariable with id 16 stores the view
 * model directly and sets bit 1. Each pass re-registers isSelected in slot 0. When that LiveData
 * changes, onFieldChange sets bit 0 and returns true so the base class schedules another pass.
 * Because of the bit masks, a selection change alone restyles the label without rewriting its
 * text.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lordarix.xingju.theatertab.model.TheaterSecondaryCateVM;

import bindingadapter.ViewBindingAdapter2;

public class ItemTheaterTabSecondaryCateBindingImpl extends ItemTheaterTabSecondaryCateBinding  {

    // bit 0: isSelected changed, bit 1: view model changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView0;

    public ItemTheaterTabSecondaryCateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemTheaterTabSecondaryCateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside both masks used in executeBindings
                // (0x6 and 0x7), so the first pass binds text and style.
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
        if (16 == variableId) {
            // This class has no setter: the field is assigned here and then flagged with bit 1.
            this.mSecondaryCateVm = (TheaterSecondaryCateVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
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
                // Slot 0 is the only registered field, the isSelected LiveData that
                // executeBindings registers.
                return onChangeSecondaryCateVmIsSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondaryCateVmIsSelected(MutableLiveData<Boolean> SecondaryCateVmIsSelected, int fieldId) {
        // Field id 0 stands for a change of the whole value, which is how a LiveData update is
        // reported. Returning true makes the base class request a rebind.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String secondaryCateVmClassName = null;
        Boolean secondaryCateVmIsSelectedGetValue = null;
        TheaterSecondaryCateVM secondaryCateVm = mSecondaryCateVm;

        if ((dirtyFlags & 0x7L) != 0) {

                    // The name is read only when the view model changed or on a full rebind. If
                    // only isSelected fired, dirtyFlags is 0x1, 0x1 & 0x6 is 0, and the name stays
                    // null here.
                    if ((dirtyFlags & 0x6L) != 0 && secondaryCateVm != null) {
                        secondaryCateVmClassName = secondaryCateVm.getClassName();
                    }

                    LiveData<Boolean> secondaryCateVmIsSelected = null;
                    if (secondaryCateVm != null) {
                        secondaryCateVmIsSelected = secondaryCateVm.isSelected();
                    }
                    // Registering on every pass moves the observer to the LiveData of a newly set
                    // view model. Passing null when there is no view model drops the old
                    // registration.
                    updateLiveDataRegistration(0, secondaryCateVmIsSelected);

                    if (secondaryCateVmIsSelected != null) {
                        // getValue may still be null before any value is posted. That null Boolean
                        // is passed on as is.
                        secondaryCateVmIsSelectedGetValue = secondaryCateVmIsSelected.getValue();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This uses the same 0x6 mask as the read above. A selection-only pass never
            // overwrites the label with the null it left unread.
            TextViewBindingAdapter.setText(this.mboundView0, secondaryCateVmClassName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The style is refreshed on any bit, so a change to isSelected alone updates it.
            ViewBindingAdapter2.updateTabState(this.mboundView0, secondaryCateVmIsSelectedGetValue, 20.0F, 17.0F, Boolean.TRUE);
        }
    }
}
