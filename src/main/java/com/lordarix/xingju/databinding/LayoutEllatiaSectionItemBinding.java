/*
 * Inflates a section-header layout whose root is a ConstraintLayout and wraps it together with the
 * one TextView it must contain. Both inflate overloads end in bind, which casts the root and looks
 * the title up by id. It then returns the binding, or throws NullPointerException naming the
 * missing id.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a ellatia section header with a single title.
 */
public final class LayoutEllatiaSectionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public LayoutEllatiaSectionItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.titleView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LayoutEllatiaSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutEllatiaSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. The view is added by hand when
        // attachToParent is set, which needs a non-null parent.
        View root = inflater.inflate(2131558765, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEllatiaSectionItemBinding bind(@NonNull View rootView) {
        // The cast happens before the lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before the title is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        TextView titleView2 = (TextView) ViewBindings.findChildViewById(rootView, 2131363680);
        if (titleView2 != null) {
            return new LayoutEllatiaSectionItemBinding(constraintLayout, titleView2);
        }
        String resourceName = rootView.getResources().getResourceName(2131363680);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
