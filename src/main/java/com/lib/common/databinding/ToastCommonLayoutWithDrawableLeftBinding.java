/*
 * Wraps an inflated toast layout with an icon beside the text, whose root is the library's
 * UIConstraintLayout. Both inflate overloads go through bind, which requires children with the
 * platform icon and message ids. Only the root is stored, so callers find the icon and message
 * views themselves after binding.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

public final class ToastCommonLayoutWithDrawableLeftBinding implements ViewBinding {
    @NonNull
    public final UIConstraintLayout root;

    public ToastCommonLayoutWithDrawableLeftBinding(@NonNull UIConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ToastCommonLayoutWithDrawableLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastCommonLayoutWithDrawableLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added afterwards only on request; passing
        // attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.toast_common_layout_with_drawable_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastCommonLayoutWithDrawableLeftBinding bind(@NonNull View rootView) {
        // The icon is checked before the message, so a layout missing both reports the icon id;
        // both ids come from the framework's android.R.id set.
        if (ViewBindings.findChildViewById(rootView, android.R.id.icon) == null) {
            int missingId = android.R.id.icon;
            String missingId1 = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }
        if (ViewBindings.findChildViewById(rootView, android.R.id.message) == null) {
            int missingId = android.R.id.message;
            String missingId1 = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }
        // The root must be a UIConstraintLayout, not a plain ConstraintLayout or other group, or
        // this cast throws ClassCastException.
        return new ToastCommonLayoutWithDrawableLeftBinding((UIConstraintLayout) rootView);
    }
}
