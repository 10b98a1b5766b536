/*
 * View binding for the layout_loading layout: bind checks for the state_loading_progress
 * ProgressBar and wraps the FrameLayout root; the inflate overloads inflate the layout first and
 * then bind it.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;

public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        int id = R.id.state_loading_progress;
        // The ProgressBar is looked up only to prove it exists; the binding does not keep it.
        ProgressBar stateLoadingProgress = ViewBindings.findChildViewById(rootView, id);
        if (stateLoadingProgress == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutLoadingBinding((FrameLayout) rootView);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; attaching, if requested, is done by addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
