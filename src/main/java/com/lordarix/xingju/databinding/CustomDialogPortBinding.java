/*
 * Wraps a dialog layout whose root is a UIConstraintLayout. bind checks that two required child
 * views are present and then keeps only the root. inflate builds the layout without attaching it,
 * optionally adds it to the parent, and calls bind.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

public final class CustomDialogPortBinding implements ViewBinding {
    @NonNull
    public final UIConstraintLayout rootView;

    public CustomDialogPortBinding(@NonNull UIConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static CustomDialogPortBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path, with id
        // still holding the id that was not found.
        missingId: {
            id = 2131362490;
            ImageView close = ViewBindings.findChildViewById(rootView, 2131362490);
            if (close == null) {
                break missingId;
            }

            id = 2131363305;
            UIImageView ivIcon = ViewBindings.findChildViewById(rootView, 2131363305);
            if (ivIcon == null) {
                break missingId;
            }

            // The bound view itself must be a UIConstraintLayout; any other root type throws
            // ClassCastException.
            return new CustomDialogPortBinding((UIConstraintLayout) rootView);
        }
        // The id is turned into its resource name, so the NullPointerException names the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomDialogPortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it even though it does not
        // attach; parent must be non-null whenever attachToParent is true, because addView is
        // called on it.
        View root = inflater.inflate(2131558497, parent, false);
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
