/*
 * Holds the three views of a paged list screen as final fields: a refresh layout, a RecyclerView
 * and a status view. It also offers static factories that inflate or bind the layout through
 * ViewDataBinding and cast the result to this type. The constructor only stores the views it is
 * given. Finding those views in the tree is left to a subclass, which passes them up.
 */
package com.lordarix.xingju.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentKbgethistoryBinding extends ViewDataBinding {
    @NonNull
    public final com.drake.brv.PageRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lordarix.xingju.ui.view.statusview.StatusView statusView;

    public FragmentKbgethistoryBinding(Object _bindingComponent, View _root
        , com.drake.brv.PageRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.lordarix.xingju.ui.view.statusview.StatusView statusView
        ) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
this.refreshLayout = refreshLayout;
this.recyclerView = recyclerView;
this.statusView = statusView;
    }

    @NonNull
    public static FragmentKbgethistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // All three factories pass the same layout id, and each cast holds only if that layout's
        // binding is a subclass of this type.
        return (FragmentKbgethistoryBinding) ViewDataBinding.inflateInternal(inflater, 2131558630, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentKbgethistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent and no attaching, any layout parameters a parent would supply are not
        // applied to the inflated root.
        return (FragmentKbgethistoryBinding) ViewDataBinding.inflateInternal(inflater, 2131558630, null, false,
                DataBindingUtil.getDefaultComponent());
    }
    public static FragmentKbgethistoryBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the same layout id as the inflate
        // factories.
        return (FragmentKbgethistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558630);
    }
}
