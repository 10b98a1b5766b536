/*
 * Puts the title of a TheaterSecondaryCateTitleVM into a single text view. setViewModel sets bit
 * 0x1 and invalidateAll sets 0x2; either one makes executeBindings read the title and write it to
 * the view. The title is read once per pass and not observed, so a later change inside the view
 * model shows only after setViewModel or invalidateAll runs again. A null view model passes a null
 * title to the adapter.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordarix.xingju.theatertab.model.TheaterSecondaryCateTitleVM;

public class ItemTheaterSubTabTitleInFilterDialogBindingImpl extends ItemTheaterSubTabTitleInFilterDialogBinding  {

    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemTheaterSubTabTitleInFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one view and no id map; slot 0 is the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemTheaterSubTabTitleInFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Sets the full-refresh bit so the first pass writes the title even before a view
                // model arrives.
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
        // Only variable id 16 is accepted; other ids return false and change nothing.
        if (16 == variableId) {
            setViewModel((com.lordarix.xingju.theatertab.model.TheaterSecondaryCateTitleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable TheaterSecondaryCateTitleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Either bit leads to the same single text update, so setting this one is enough to
            // refresh the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.lordarix.xingju.theatertab.model.TheaterSecondaryCateTitleVM viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
        }
    }
}
