/*
 * Holds seven views of a paged list layout as final fields: a root ConstraintLayout, an
 * AppCompatImageView, a refresh layout, a RecyclerView, a status view, a LinearLayout and a
 * TextView. It also offers inflate and bind factories that call ViewDataBinding with one layout id
 * and cast the result to this type. The constructor stores the views in parameter order, so a
 * subclass must pass them in that order.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineCollectTheaterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final com.drake.brv.PageRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lordarix.xingju.ui.view.statusview.StatusView statusView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.TextView textView;

    public FragmentMineCollectTheaterBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView imageView, com.drake.brv.PageRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView, com.lordarix.xingju.ui.view.statusview.StatusView statusView, android.widget.LinearLayout linearLayout
        , android.widget.TextView textView
        ) {
        // The 0 tells ViewDataBinding that no observable fields belong to this binding.
        super(_bindingComponent, _root, 0);
// Each field is final and set once here, so the views cannot be swapped later.
this.rootLayout = rootLayout;
this.imageView = imageView;
this.refreshLayout = refreshLayout;
this.recyclerView = recyclerView;
this.statusView = statusView;
this.linearLayout = linearLayout;
this.textView = textView;
    }

    @NonNull
    public static FragmentMineCollectTheaterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // All three factories use this same layout id, and the cast holds only when that id
        // produces a subclass of this type.
        return (FragmentMineCollectTheaterBinding) ViewDataBinding.inflateInternal(inflater, 2131558634, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineCollectTheaterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent or attaching, the inflated root receives no layout parameters from a
        // parent.
        return (FragmentMineCollectTheaterBinding) ViewDataBinding.inflateInternal(inflater, 2131558634, null, false,
                DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineCollectTheaterBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout, with the same id as the inflate
        // factories.
        return (FragmentMineCollectTheaterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558634);
    }
}
