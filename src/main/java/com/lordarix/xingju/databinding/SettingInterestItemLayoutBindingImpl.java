package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingadapter.ViewBindingAdapter2;
import com.lordarix.xingju.BR;
import interest.InterestItem;

public class SettingInterestItemLayoutBindingImpl extends SettingInterestItemLayoutBinding {

    public SettingInterestItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 the label and 2 the icon, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SettingInterestItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , bindingComponent);
        // Tags are cleared after mapping so the binding tags do not stay on the views.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views reflect the initial null state before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only the rebind-everything bit is enough, because every branch in
                // executeBindings tests a mask that includes 0x4.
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
        // Variable id 16 is the interest slot; any other id returns false so the caller knows it
        // was not accepted.
        if (16 == variableId) {
            setInterest((InterestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInterest(@Nullable InterestItem Interest) {
        this.mInterest = Interest;
        synchronized(this) {
            // Marks only the item as changed; executeBindings then rereads both the tag and the
            // selected LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the interest.selected LiveData registered in executeBindings; no other
                // slot is used.
                return onChangeInterestSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInterestSelected(MutableLiveData<Boolean> InterestSelected, int fieldId) {
        // Only a whole-value change is handled, which is how LiveData changes are reported.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Flags are read and cleared under the lock so a change made during binding sets fresh
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InterestItem interest = mInterest;
        String interestTag = null;
        Boolean interestSelectedGetValue = null;
        boolean interestSelectedBoolean = false;
        LiveData<Boolean> interestSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The tag is reread only when the item itself or everything changed, not when just
                // selected fires.
                if ((dirtyFlags & 0x6L) != 0) {
                        // read interest.tag
                        interestTag = ((interest != null) ? (interest.tag) : (null));
                }


                // read interest.selected
                interestSelected = ((interest != null) ? (interest.selected) : (null));

                // Re-registering on every pass moves the observer to the new item's LiveData and
                // drops the old one; null unregisters.
                updateLiveDataRegistration(0, interestSelected);


                // read interest.selected.getValue()
                interestSelectedGetValue = ((interestSelected != null) ? (interestSelected.getValue()) : (null));
                // read androidx.databinding.ViewDataBinding.safeUnbox(interest.selected.getValue())
                interestSelectedBoolean = ViewDataBinding.safeUnbox(interestSelectedGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The raw Boolean, possibly null, goes to setVisible; what null means there is decided
            // by that adapter.
            ViewBindingAdapter2.setVisible(this.icon, interestSelectedGetValue);
            this.label.setSelected(interestSelectedBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, interestTag);
        }
    }
    // dirty flags: 0x1 interest.selected, 0x2 interest, 0x4 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
