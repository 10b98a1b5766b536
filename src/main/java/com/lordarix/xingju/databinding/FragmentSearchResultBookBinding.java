/*
 * Holds the linear layout and recycler view of the book search result layout, with factories that
 * inflate it or bind an existing view. The constructor takes both views from the generated
 * subclass. Every factory passes the default component from DataBindingUtil and casts the
 * library's result.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;

public abstract class FragmentSearchResultBookBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives views already located by the subclass; the 0 means no observed fields.
     */
    public FragmentSearchResultBookBinding(Object _bindingComponent, View _root, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentSearchResultBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (FragmentSearchResultBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result_book, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchResultBookBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentSearchResultBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result_book, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library result, so the view must be the root of the book search result layout.
     */
    public static FragmentSearchResultBookBinding bind(@NonNull View view) {
        return (FragmentSearchResultBookBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_result_book);
    }
}
