/*
 * Wraps an inflated text-only toast layout whose root is a LinearLayout. The inflate overloads
 * pass through bind, which insists on a child carrying the platform message id. Callers get only
 * the root back and must look up the message view themselves.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;

public final class ToastCommonLayoutOnlyTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public ToastCommonLayoutOnlyTextBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ToastCommonLayoutOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastCommonLayoutOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView means a null parent is fine only
        // while attachToParent is false.
        View root = inflater.inflate(R.layout.toast_common_layout_only_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastCommonLayoutOnlyTextBinding bind(@NonNull View rootView) {
        // The required child uses the framework id android.R.id.message, not an id from this
        // library's resources, so the layout must declare it with the android prefix.
        if (ViewBindings.findChildViewById(rootView, android.R.id.message) == null) {
            int missingId = android.R.id.message;
            String missingId1 = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }
        // The cast assumes the layout's root is a LinearLayout; any other root type throws
        // ClassCastException.
        return new ToastCommonLayoutOnlyTextBinding((LinearLayout) rootView);
    }
}
