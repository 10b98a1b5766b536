/*
 * Declares the views and the item variable for the find-tab collection card. It offers three ways
 * to get an instance: inflate with a parent, inflate without one, or bind an existing view. All
 * three pass the same layout id and the default binding component to the library and cast the
 * returned binding to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;

import tabcollection.TabFindCollectionVM;

public abstract class ItemCollectionFindTabBinding extends ViewDataBinding {

    @NonNull
    public final DirectionPreferenceRecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @Bindable
    public TabFindCollectionVM mItem;

    public ItemCollectionFindTabBinding(Object _bindingComponent, View _root,
            DirectionPreferenceRecyclerView recyclerView, TextView titleText) {
        // The 0 tells the base binding that this layout registers no observable fields, so changes
        // made inside the item are not watched.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * The implementation stores mItem, sets its dirty bit and requests a rebind. A null item binds
     * a null title and background colour.
     */
    public abstract void setItem(@Nullable TabFindCollectionVM Item);

    @NonNull
    public static ItemCollectionFindTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemCollectionFindTabBinding) ViewDataBinding.inflateInternal(inflater, 2131558676, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectionFindTabBinding inflate(@NonNull LayoutInflater inflater) {
        return (ItemCollectionFindTabBinding) ViewDataBinding.inflateInternal(inflater, 2131558676, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static ItemCollectionFindTabBinding bind(@NonNull View view) {
        return (ItemCollectionFindTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558676);
    }
}
