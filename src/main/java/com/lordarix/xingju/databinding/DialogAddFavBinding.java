/*
 * Declares the binding type for a favourites dialog layout. It exposes three views (favIcon,
 * titleView, statusView), which the concrete subclass supplies through the constructor. The two
 * inflate overloads and bind pass the same layout id and the default DataBindingComponent to
 * ViewDataBinding, which creates that subclass.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddFavBinding extends ViewDataBinding {
    @NonNull
    public final ImageView favIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView statusView;

    /**
     * The three views are stored as final fields, so callers read them directly instead of looking
     * them up by id.
     */
    public DialogAddFavBinding(Object _bindingComponent, View _root, ImageView favIcon,
            TextView titleView, TextView statusView) {
        // Passes zero local field ids, because this layout observes nothing.
        super(_bindingComponent, _root, 0);
        this.favIcon = favIcon;
        this.titleView = titleView;
        this.statusView = statusView;
    }

    @NonNull
    public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogAddFavBinding>inflateInternal(inflater, 2131558519, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddFavBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and attachToRoot false.
        return ViewDataBinding.<DialogAddFavBinding>inflateInternal(inflater, 2131558519, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    public static DialogAddFavBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default component.
        return (DialogAddFavBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558519);
    }
}
