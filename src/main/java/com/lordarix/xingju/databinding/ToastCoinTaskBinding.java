/*
 * Wraps a toast layout rooted in a FrameLayout, either by inflating it from a layout resource or
 * by checking an existing view tree. bind looks up two required children, an ImageView and then a
 * TextView, and fails with the name of the first one that is absent. The binding object keeps only
 * the root.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToastCoinTaskBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ToastCoinTaskBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastCoinTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastCoinTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params; the view is
        // added to parent below only when attachToParent is set.
        View root = inflater.inflate(2131558938, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastCoinTaskBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the child that
        // was not found. For example, if the ImageView exists but the TextView does not, the
        // message names the second id.
        missingId: {
            id = 2131362449;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, 2131362449);
            if (ivCoin == null) {
                break missingId;
            }

            id = 2131363332;
            TextView tvText = ViewBindings.findChildViewById(rootView, 2131363332);
            if (tvText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new ToastCoinTaskBinding((FrameLayout) rootView);
        }
        // Turns the numeric id into its resource entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
