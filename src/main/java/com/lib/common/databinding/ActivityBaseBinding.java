/*
 * View binding for the activity_base layout: inflate builds the layout and bind confirms that the
 * baseContentView child exists, then wraps the root, which must be a LinearLayout.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;

public final class ActivityBaseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityBaseBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View rootView) {
        int id = R.id.baseContentView;
        // The result is only tested, not kept; the binding exposes just the root.
        FrameLayout baseContentView = ViewBindings.findChildViewById(rootView, id);
        if (baseContentView == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityBaseBinding((LinearLayout) rootView);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent still supplies layout params; parent must be non-null
        // when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
