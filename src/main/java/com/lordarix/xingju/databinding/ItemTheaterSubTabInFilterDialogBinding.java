/*
 * Holds the secondary-category view model for the sub-tab item in the filter dialog and provides
 * the bind and inflate entry points for its layout. The layout exposes no named view handles; the
 * subclass holds its one text view itself. Passing 1 to the base constructor reserves one
 * observed-field slot, which the subclass uses for the view model's selection LiveData.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.theatertab.model.TheaterSecondaryCateVM;

public abstract class ItemTheaterSubTabInFilterDialogBinding extends ViewDataBinding {

    /**
     * Set only through setViewModel, so each assignment schedules a rebind.
     */
    @Bindable
    public TheaterSecondaryCateVM mViewModel;

    public ItemTheaterSubTabInFilterDialogBinding(Object _bindingComponent, View _root) {
        // The 1 sizes the base class's listener table for a single observed field at slot 0.
        super(_bindingComponent, _root, 1);
    }

    public abstract void setViewModel(@Nullable TheaterSecondaryCateVM viewModel);

    public static ItemTheaterSubTabInFilterDialogBinding bind(@NonNull View view) {
        return (ItemTheaterSubTabInFilterDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_sub_tab_in_filter_dialog);
    }

    @NonNull
    public static ItemTheaterSubTabInFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemTheaterSubTabInFilterDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_sub_tab_in_filter_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterSubTabInFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemTheaterSubTabInFilterDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_sub_tab_in_filter_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
