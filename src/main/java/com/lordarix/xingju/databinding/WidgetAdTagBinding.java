/*
 * Checks that a view contains an ImageView with ID border and a TextView with ID text, then wraps
 * it so getRoot returns it. There is no inflate method, so callers inflate the layout themselves
 * and pass its root to bind.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

public final class WidgetAdTagBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public WidgetAdTagBinding(@NonNull View view) {
        this.rootView = view;
    }

    @NonNull
    public static WidgetAdTagBinding bind(@NonNull View view) {
        // The border check runs first, so when both children are missing the exception names
        // border.
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.border)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.border)));
        }
        if (((TextView) ViewBindings.findChildViewById(view, R.id.text)) != null) {
            return new WidgetAdTagBinding(view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
