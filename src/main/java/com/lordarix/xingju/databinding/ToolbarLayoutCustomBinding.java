/*
 * Binds a layout whose root is a FrameLayout and which must contain a Toolbar, an image view and a
 * text view, keeping only the root. inflate creates the view tree and hands it to bind, which
 * checks the three children and wraps the root, and getRoot returns that root.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarLayoutCustomBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ToolbarLayoutCustomBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static ToolbarLayoutCustomBinding bind(@NonNull View view) {
        // Checks run in this order and stop at the first missing child, whose resource name goes
        // into the exception message. The found views are only tested for presence and are not
        // kept.
        if (((Toolbar) ViewBindings.findChildViewById(view, 2131363296)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363296)));
        }
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131363299)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363299)));
        }
        if (((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363302)) != null) {
            // The cast throws ClassCastException if the bound view is not a FrameLayout, even when
            // all three children exist.
            return new ToolbarLayoutCustomBinding((FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363302)));
    }

    @NonNull
    public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so that bind sees the new root itself, while the parent, if
        // given, still supplies layout params. With attachToParent true the parent must not be
        // null, or addView throws.
        View inflate = layoutInflater.inflate(2131558948, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
