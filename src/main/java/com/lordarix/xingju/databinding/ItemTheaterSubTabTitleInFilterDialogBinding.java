/*
 * Holds a TheaterSecondaryCateTitleVM variable for the filter dialog's sub-tab title item and
 * offers bind and inflate entry points for its layout. The 0 passed to the base class means no
 * observable fields are watched. The title therefore refreshes only when setViewModel is called or
 * the binding is invalidated.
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
import com.lordarix.xingju.theatertab.model.TheaterSecondaryCateTitleVM;

public abstract class ItemTheaterSubTabTitleInFilterDialogBinding extends ViewDataBinding {

    /**
     * Assigned by setViewModel in the subclass, which also marks the binding dirty.
     */
    @Bindable
    public TheaterSecondaryCateTitleVM mViewModel;

    public ItemTheaterSubTabTitleInFilterDialogBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setViewModel(@Nullable TheaterSecondaryCateTitleVM viewModel);

    public static ItemTheaterSubTabTitleInFilterDialogBinding bind(@NonNull View view) {
        return (ItemTheaterSubTabTitleInFilterDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_sub_tab_title_in_filter_dialog);
    }

    @NonNull
    public static ItemTheaterSubTabTitleInFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the parent only for layout parameters unless attachToRoot is true.
        return (ItemTheaterSubTabTitleInFilterDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_sub_tab_title_in_filter_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterSubTabTitleInFilterDialogBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and does not attach it.
        return (ItemTheaterSubTabTitleInFilterDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_sub_tab_title_in_filter_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }
}
