/*
 * Wraps an inflated picker dialog layout whose root is a LinearLayout, and checks that the cancel,
 * capture and gallery child views exist before wrapping it. Both inflate overloads end in bind, so
 * the same check runs however the binding is made. Only the root is kept; the three buttons are
 * verified but not stored as fields.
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

/**
 * Binding for picker_dialog.xml.
 */
public final class PickerDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public PickerDialogBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attach set to false and added by hand afterwards, so
        // when attachToParent is true the parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerDialogBinding bind(@NonNull View rootView) {
        // The checks run in the order cancel, capture, gallery, and the first one missing throws
        // with its full resource name, so a layout lacking both capture and gallery reports only
        // capture.
        if (ViewBindings.findChildViewById(rootView, R.id.cancel_btn) == null) {
            int missingId = R.id.cancel_btn;
            String missingId1 = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }
        if (ViewBindings.findChildViewById(rootView, R.id.capture_btn) == null) {
            int missingId = R.id.capture_btn;
            String missingId1 = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }
        if (ViewBindings.findChildViewById(rootView, R.id.gallery_btn) == null) {
            int missingId = R.id.gallery_btn;
            String missingId1 = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
        }
        // A root that is not a LinearLayout fails here with a ClassCastException, after all three
        // child checks have passed.
        return new PickerDialogBinding((LinearLayout) rootView);
    }
}
