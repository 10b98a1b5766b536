/*
 * Wraps a full-screen layout whose root is a RelativeLayout. bind checks that eleven required
 * child views are present before it builds the binding, and inflate creates the layout, optionally
 * adds it to a parent, and calls bind. The found children are used only for the presence checks;
 * the binding keeps the root alone, so callers must look the children up themselves.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomFullPortBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public CustomFullPortBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static CustomFullPortBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in a fixed order and stop at the first view that is absent, so when several
        // are missing the error names only the earliest one in this sequence.
        missingId: {
            id = 2131361830;
            // Each lookup first stores its id in id, so the error path below reports the id that
            // failed.
            ImageView back = ViewBindings.findChildViewById(rootView, 2131361830);
            if (back == null) {
                break missingId;
            }

            id = 2131362490;
            ImageView close = ViewBindings.findChildViewById(rootView, 2131362490);
            if (close == null) {
                break missingId;
            }

            id = 2131362491;
            ImageView closeAll = ViewBindings.findChildViewById(rootView, 2131362491);
            if (closeAll == null) {
                break missingId;
            }

            id = 2131362535;
            ImageView fullscreenCustomVideo = ViewBindings.findChildViewById(rootView, 2131362535);
            if (fullscreenCustomVideo == null) {
                break missingId;
            }

            id = 2131362669;
            RelativeLayout fullscreenVideoContainer = ViewBindings.findChildViewById(rootView, 2131362669);
            if (fullscreenVideoContainer == null) {
                break missingId;
            }

            id = 2131362685;
            LinearLayout llBootom = ViewBindings.findChildViewById(rootView, 2131362685);
            if (llBootom == null) {
                break missingId;
            }

            id = 2131363430;
            TextView number = ViewBindings.findChildViewById(rootView, 2131363430);
            if (number == null) {
                break missingId;
            }

            id = 2131363576;
            TextView title = ViewBindings.findChildViewById(rootView, 2131363576);
            if (title == null) {
                break missingId;
            }

            id = 2131363577;
            TextView tvAppDeveloper = ViewBindings.findChildViewById(rootView, 2131363577);
            if (tvAppDeveloper == null) {
                break missingId;
            }

            id = 2131363701;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, 2131363701);
            if (tvAppName == null) {
                break missingId;
            }

            id = 2131363744;
            TextView tvLanding = ViewBindings.findChildViewById(rootView, 2131363744);
            if (tvLanding == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root must be a RelativeLayout or
            // the cast throws ClassCastException.
            return new CustomFullPortBinding((RelativeLayout) rootView);
        }
        // The missing id is resolved to its resource name, and the failure is raised as a
        // NullPointerException carrying that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView gives the same attached
        // result, but bind always receives the layout's own root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(2131558498, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
