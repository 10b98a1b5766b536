/*
 * Wraps a layout whose root is itself the single TextView: bind checks for null, casts the root
 * and stores it in both fields.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutEllatiaTagItemBinding implements ViewBinding {
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView rootView;

    /**
     * rootView and labelView are always the same object, because bind passes one TextView twice.
     * Setting text through either changes the one view that getRoot returns.
     */
    public LayoutEllatiaTagItemBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.labelView = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutEllatiaTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutEllatiaTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because the view is added with addView
        // after inflating.
        View root = inflater.inflate(2131558766, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEllatiaTagItemBinding bind(@NonNull View rootView) {
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            return new LayoutEllatiaTagItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
