/*
 * Binds a TheaterSecondaryCateVM to one text view: the class name becomes the text, and the
 * isSelected LiveData drives the selected state. Three dirty bits split the work: 0x1 when the
 * LiveData value changes, 0x2 when a view model is set, and 0x4 for a full refresh from
 * invalidateAll. executeBindings reads the name only for 0x2 or 0x4, but re-reads and re-registers
 * the LiveData for any bit. A selection change therefore updates the selected state without
 * touching the text.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordarix.xingju.theatertab.model.TheaterSecondaryCateVM;

import bindingadapter.ViewBindingAdapter2;

public class ItemTheaterSubTabInFilterDialogBindingImpl extends ItemTheaterSubTabInFilterDialogBinding  {

    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemTheaterSubTabInFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids need mapping; the single slot holds the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemTheaterSubTabInFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.lordarix.xingju.theatertab.model.TheaterSecondaryCateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable TheaterSecondaryCateVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reaches both the name branch and the selection branch in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for isSelected in executeBindings, so a change
                // there routes to the selection handler.
                return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSelectedGetValue = null;
        java.lang.String viewModelClassName = null;
        com.lordarix.xingju.theatertab.model.TheaterSecondaryCateVM viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.className
                        viewModelClassName = viewModel.getClassName();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected();
                    }
                    // Re-registers slot 0 on every pass, replacing any observer on a previously
                    // bound LiveData. A null view model leaves nothing observed in that slot.
                    updateLiveDataRegistration(0, viewModelIsSelected);


                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.getValue()
                        viewModelIsSelectedGetValue = viewModelIsSelected.getValue();
                    }
            }
        }
        // Text is rewritten only on 0x2 or 0x4, so a selection-only pass (0x1) keeps the current
        // text even though the local name stays null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelClassName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, setViewModel sets 0x2, so that pass sets both the text and the selected
            // state. A later LiveData change sets only 0x1 and reaches just this call. With no
            // view model the value passed is null.
            ViewBindingAdapter2.setSelectedState(this.mboundView0, viewModelIsSelectedGetValue, null, null, null);
        }
    }
}
