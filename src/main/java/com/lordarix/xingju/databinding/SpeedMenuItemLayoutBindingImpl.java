/*
 * Binds a SpeedMenuItem to a single text view that is the whole row. The item's rate title becomes
 * the text, its click handler becomes the row's listener, and its selected LiveData sets the row's
 * selected state. setVariable sets the item bit, a LiveData change sets the selected bit, and
 * invalidateAll sets the full bit. executeBindings takes and clears the mask under the lock,
 * re-reads title and listener only when the item changes, and re-reads selected on any bit.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lib.base_module.BR;
import com.lordarix.xingju.app.player.speed.SpeedMenuItem;
import com.lordarix.xingju.app.player.speed.data.SpeedRate;

public class SpeedMenuItemLayoutBindingImpl extends SpeedMenuItemLayoutBinding {

    @NonNull
    public final AppCompatTextView mboundView0;

    public SpeedMenuItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the AppCompatTextView at index 0, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SpeedMenuItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        this.mboundView0 = (AppCompatTextView) bindings[0];
        // Clears the tag used to find the view, so it carries no leftover marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the row is filled before any item arrives.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices because both tests in executeBindings, 0x6 and 0x7, include
                // it.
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
        // Id 16 is the only accepted variable. Its field is written before bit 0x2 is set, so the
        // next pass sees it. Other ids return false.
        if (16 == variableId) {
            this.mItem = (SpeedMenuItem) variable;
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
                // Slot 0 is the selected LiveData registered in executeBindings. Unknown slots
                // return false and cause no rebind.
                return onChangeItemSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(MutableLiveData<Boolean> ItemSelected, int fieldId) {
        // Only a whole-object change marks 0x1. Returning true makes the base class schedule a
        // rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copy and zero under the lock so a change arriving mid-pass sets a fresh bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        SpeedMenuItem item = mItem;
        boolean itemSelectedBoolean = false;
        String itemRateTitle = null;
        Boolean itemSelectedGetValue = null;
        LiveData<Boolean> itemSelected = null;
        SpeedRate itemRate = null;
        View.OnClickListener itemOnClick = null;

        // Example: a selected change alone gives mask 0x1. The title and listener reads under 0x6
        // are skipped, and only the selected state is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
                        if ((dirtyFlags & 0x6L) != 0) {

                                if (item != null) {
                                    // read item.OnClick
                                    itemOnClick = item.getOnClick();
                                }

                                // A null item or a null rate leaves the title null, which empties
                                // the row's text below.
                                if (item != null) {
                                    // read item.rate
                                    itemRate = item.getRate();
                                }


                                if (itemRate != null) {
                                    // read item.rate.title
                                    itemRateTitle = itemRate.getTitle();
                                }
                        }


                        // read item.selected
                        itemSelected = ((item != null) ? (item.getSelected()) : (null));

                        // Re-registering each pass follows the current item's LiveData. A null
                        // item passes null, which drops the old observer.
                        updateLiveDataRegistration(0, itemSelected);


                        // read item.selected.getValue()
                        itemSelectedGetValue = ((itemSelected != null) ? (itemSelected.getValue()) : (null));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(item.selected.getValue())
                        itemSelectedBoolean = ViewDataBinding.safeUnbox(itemSelectedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener from a missing item removes any earlier click handler from the row.
            TextViewBindingAdapter.setText(this.mboundView0, itemRateTitle);
            this.mboundView0.setOnClickListener(itemOnClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null item, null LiveData or unset value into false, so the row
            // shows as not selected.
            this.mboundView0.setSelected(itemSelectedBoolean);
        }
    }
    // dirty flags: 0x1 item.selected, 0x2 item, 0x4 rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
