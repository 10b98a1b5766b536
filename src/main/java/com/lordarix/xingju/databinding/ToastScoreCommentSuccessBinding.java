/*
 * Wraps a score-comment-success toast layout rooted in a ConstraintLayout. inflate loads the
 * layout resource and passes the root to bind. bind requires an ImageView and then a second view
 * under the root, in that order, and throws with the resource name of the first one not found.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToastScoreCommentSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ToastScoreCommentSuccessBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastScoreCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastScoreCommentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the view joins parent only through the explicit addView
        // when attachToParent is true; parent still supplies layout params.
        View root = inflater.inflate(2131558943, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastScoreCommentSuccessBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is set before each lookup; breaking out of the labeled block skips the
        // return and leaves id on the view that was not found.
        missingId: {
            id = 2131362444;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, 2131362444);
            if (ivCheck == null) {
                break missingId;
            }

            id = 2131363831;
            // Typed as plain View, so a view of any class with this id satisfies the check.
            View tvText = ViewBindings.findChildViewById(rootView, 2131363831);
            if (tvText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ToastScoreCommentSuccessBinding((ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource entry name, for example the
        // second id's name when only that child is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
