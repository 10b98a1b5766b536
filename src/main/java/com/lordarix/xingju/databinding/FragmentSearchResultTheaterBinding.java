/*
 * Declares four view references for the theater search result layout, plus factories that inflate
 * that layout or bind an existing view. The generated subclass locates the views and passes them
 * in. All factories go through ViewDataBinding with the default component and cast the returned
 * binding to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;

public abstract class FragmentSearchResultTheaterBinding extends ViewDataBinding {
    /**
     * All four references are final and assigned once in the constructor.
     */
    @NonNull
    public final AppCompatTextView textView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView nestedScrollView;

    public FragmentSearchResultTheaterBinding(Object _bindingComponent, View _root, AppCompatTextView textView, LinearLayout linearLayout, RecyclerView recyclerView, NestedScrollView nestedScrollView) {
        // The 0 means this binding has no observed fields.
        super(_bindingComponent, _root, 0);
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;
    }

    @NonNull
    public static FragmentSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (FragmentSearchResultTheaterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result_theater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentSearchResultTheaterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result_theater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of the theater search result layout.
     */
    public static FragmentSearchResultTheaterBinding bind(@NonNull View view) {
        return (FragmentSearchResultTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_result_theater);
    }
}
