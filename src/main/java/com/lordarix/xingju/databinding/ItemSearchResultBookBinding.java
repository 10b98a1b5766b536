/*
 * Exposes the views of the item_search_result_book layout (root, cover, title, author and
 * description) together with the SearchResultBookVM they display. inflate and bind create the
 * generated subclass, which reads the model whenever setViewModel marks it dirty.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.search.vm.SearchResultBookVM;

public abstract class ItemSearchResultBookBinding extends ViewDataBinding {

    @NonNull
    public final TextView author;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView desc;

    /**
     * The root container; the subclass attaches the model's exposure helper to it.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Assign it through setViewModel so that the subclass flags a rebind.
     */
    @Bindable
    public SearchResultBookVM mViewModel;

    @NonNull
    public final TextView title;

    public abstract void setViewModel(@Nullable SearchResultBookVM searchResultBookVM);

    /**
     * The arguments come in the order root, cover, author, desc, title, which differs from the
     * field declaration order; the subclass depends on this order when it passes the mapped views.
     */
    public ItemSearchResultBookBinding(Object obj, View view, ConstraintLayout root, ImageView cover, TextView author, TextView desc, TextView title) {
        super(obj, view, 0);
        this.root = root;
        this.cover = cover;
        this.author = author;
        this.desc = desc;
        this.title = title;
    }

    /**
     * The parent supplies layout parameters, and the root is attached to it only when
     * attachToParent is true.
     */
    @NonNull
    public static ItemSearchResultBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (ItemSearchResultBookBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_result_book, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultBookBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the layout parameters of the XML root stay unapplied until the caller
        // adds the view to a parent.
        return (ItemSearchResultBookBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_result_book, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from item_search_result_book; the layout id selects the
     * generated class.
     */
    public static ItemSearchResultBookBinding bind(@NonNull View view) {
        return (ItemSearchResultBookBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_result_book);
    }
}
