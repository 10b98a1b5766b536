/*
 * View binding for the layout_error layout: bind requires an image child state_error_img and a
 * text child state_error_text under a LinearLayout root, throwing NullPointerException naming the
 * first one absent, and keeps only the root.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;

public final class LayoutErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LayoutErrorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBinding bind(@NonNull View rootView) {
        int id = R.id.state_error_img;
        // Checked first, so when both children are missing the message names state_error_img.
        AppCompatImageView stateErrorImg = ViewBindings.findChildViewById(rootView, id);
        if (stateErrorImg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Cast between the two checks: a non-LinearLayout root with the image present throws
        // ClassCastException before the text is checked.
        LinearLayout rootLayout = (LinearLayout) rootView;

        id = R.id.state_error_text;
        // Assigning to AppCompatTextView casts the generic result, so a view of another class
        // under this id throws ClassCastException.
        AppCompatTextView stateErrorText = ViewBindings.findChildViewById(rootView, id);
        if (stateErrorText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutErrorBinding(rootLayout);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
