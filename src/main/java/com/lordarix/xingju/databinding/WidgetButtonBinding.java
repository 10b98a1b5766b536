/*
 * Wraps any view that holds an ImageView with ID border and a TextView with ID text. bind checks
 * both, and getRoot hands back the same view. The root is kept as a plain View, so unlike the
 * FrameLayout bindings no cast of the root can fail.
 */
package com.lordarix.xingju.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

public final class WidgetButtonBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public WidgetButtonBinding(@NonNull View view) {
        this.rootView = view;
    }

    @NonNull
    public static WidgetButtonBinding bind(@NonNull View view) {
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.border)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.border)));
        }
        // This is reached only after border was found; a missing text child throws with its
        // resource name.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.text)) != null) {
            return new WidgetButtonBinding(view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
