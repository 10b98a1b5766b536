/*
 * View binding for a video section item: a ConstraintLayout root holding one title text view. bind
 * casts the root, finds the title by id, and throws if it is missing. The inflate overloads
 * inflate without attaching, add the view to the parent if asked, and then call bind.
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

public final class LayoutVideoSectionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * Holds the root and title. bind only builds an instance once the title has been found.
     */
    public LayoutVideoSectionItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.titleText = textView;
    }

    @NonNull
    public static LayoutVideoSectionItemBinding bind(@NonNull View view) {
        // The root is cast before the lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even if the title exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // Searches the root's descendants for the title view.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363680);
        if (textView != null) {
            return new LayoutVideoSectionItemBinding(constraintLayout, textView);
        }
        // The resource name of the missing title is included in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363680)));
    }

    @NonNull
    public static LayoutVideoSectionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutVideoSectionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates unattached. If z is true, the view is added below, so viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(2131558786, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Passes the new view through the same lookup, which can throw.
        return bind(inflate);
    }
}
