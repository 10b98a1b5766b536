/*
 * Binds an InterestGenderItem to a choice row. The label text comes from data.label. data.checked,
 * a Boolean LiveData, drives both the second icon's visibility and the root's selected state.
 * setData and checked changes set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, re-registers the observer on the current item's LiveData, and
 * updates only the views whose inputs changed.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import bindingadapter.ViewBindingAdapter2;

import interest.InterestGenderItem;

public class SettingInterestGenderItemBindingImpl extends SettingInterestGenderItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The one view located by id rather than by binding tag goes to slot 3. Slots 0 to 2 hold
        // the tagged root, label and second icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362526, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingInterestGenderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the label, the second icon and the id-mapped first icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SettingInterestGenderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, with the binding component last.
        super(root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , bindingComponent
            );
        // The tags that located these views during mapBindings are cleared once the views are
        // captured.
        this.secondIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag, included in both masks that executeBindings
                // checks.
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
        // 16 is the id of the "data" variable
        if (16 == variableId) {
            setData((InterestGenderItem) variable);
        }
        else {
            // Unknown variable ids report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable InterestGenderItem Data) {
        this.data = Data;
        synchronized(this) {
            // 0x2 marks the item reference as changed, which refreshes the label, the icon and the
            // selected state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the data.checked LiveData registered during executeBindings.
                return onChangeDataChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataChecked, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 covers the checked state only, so the label is not rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a change arriving
            // mid-rebind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataCheckedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataChecked = null;
        java.lang.String dataLabel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataCheckedGetValue = false;
        InterestGenderItem data = this.data;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.checked
                    dataChecked = data.checked;
                }
                // This call also runs when dataChecked is null, so the previous item's LiveData
                // stops being observed once the binding holds a different or null item.
                updateLiveDataRegistration(0, dataChecked);


                if (data != null) {
                    // read data.label
                    dataLabel = data.label;
                }


                // A LiveData that was never set yields null here.
                if (dataChecked != null) {
                    // read data.checked.getValue()
                    dataCheckedGetValue = dataChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.checked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataCheckedGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon receives the raw Boolean, which may be null. The selected state uses
            // safeUnbox, which maps null to false, so checked null leaves the row unselected.
            ViewBindingAdapter2.setVisible(this.secondIcon, dataCheckedGetValue);
            this.mboundView0.setSelected(androidxDatabindingViewDataBindingSafeUnboxDataCheckedGetValue);
        }
        // 0x6 leaves out the checked flag. After a checked-only change, 0x1 & 0x6 is 0, so the
        // label is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, dataLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.checked
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
