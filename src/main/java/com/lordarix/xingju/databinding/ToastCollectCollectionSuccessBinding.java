/*
 * Base binding for a collection-success toast layout that tracks no observable fields (the 0
 * passed to the superclass). Both inflate overloads go through ViewDataBinding.inflateInternal
 * with the same layout resource and the default binding component. bind checks an existing view
 * against that same layout.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToastCollectCollectionSuccessBinding extends ViewDataBinding {
    public ToastCollectCollectionSuccessBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ToastCollectCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and never attaches, so the caller must add the returned root itself.
        return ViewDataBinding.<ToastCollectCollectionSuccessBinding>inflateInternal(inflater, 2131558939, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToastCollectCollectionSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ToastCollectCollectionSuccessBinding>inflateInternal(inflater, 2131558939, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ToastCollectCollectionSuccessBinding bind(@NonNull View view) {
        // Looks up the binding for this layout id with the default component and casts it to this
        // type.
        return (ToastCollectCollectionSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558939);
    }
}
