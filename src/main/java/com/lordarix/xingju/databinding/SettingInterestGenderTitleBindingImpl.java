/*
 * Writes the title string of an InterestGenderTitle into a single text view. setData records the
 * object, sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears the flags
 * under the lock, and writes the text when either the data bit or the full-refresh bit is set. No
 * LiveData is registered, so onFieldChange reports false.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import interest.InterestGenderTitle;

public class SettingInterestGenderTitleBindingImpl extends SettingInterestGenderTitleBinding {

    @NonNull
    public final android.widget.TextView mboundView1;

    public SettingInterestGenderTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the tagged text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SettingInterestGenderTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tag only served to locate the view in mapBindings.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, which the 0x3 mask in executeBindings matches.
                mDirtyFlags = 0x2L;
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
            setData((InterestGenderTitle) variable);
        }
        else {
            // Other variable ids are rejected.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable InterestGenderTitle Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setData arriving during the rebind is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        InterestGenderTitle data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves dataTitle null, and null is then written to the text view.
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either 0x1 or 0x2 passes the 0x3 mask, so both a new item and invalidateAll rewrite
            // the text.
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
