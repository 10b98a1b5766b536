/*
 * Abstract binding for the base web screen that exposes a single DWebView field. Its static
 * factories bind an existing view or inflate the layout, all three with the same id and the
 * default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public abstract class ActivityBaseWebBinding extends ViewDataBinding {
    @NonNull
    public final DWebView webView;

    public ActivityBaseWebBinding(Object _bindingComponent, View _root
        , DWebView webView
    ) {
        // Local field count 0: no observable data is tracked.
        super(_bindingComponent, _root, 0);
        this.webView = webView;
    }

    public static ActivityBaseWebBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout.
        return (ActivityBaseWebBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558434);
    }

    @NonNull
    public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params.
        return (ActivityBaseWebBinding) ViewDataBinding.inflateInternal(inflater, 2131558434, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
        return (ActivityBaseWebBinding) ViewDataBinding.inflateInternal(inflater, 2131558434, null, false, DataBindingUtil.getDefaultComponent());
    }
}
