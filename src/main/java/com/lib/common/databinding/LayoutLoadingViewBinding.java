/*
 * View binding for the layout_loading_view layout: bind requires a Lottie animation view iv_lottie
 * and a text view loading_tips, throwing NullPointerException with the resource name of the first
 * one missing, then wraps the FrameLayout root; inflate overloads build the layout and call bind.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.common.R;

public final class LayoutLoadingViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public LayoutLoadingViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
        int id = R.id.iv_lottie;
        // LottieAnimationView is the expected class; a different view with this id fails the
        // implicit cast with ClassCastException.
        LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
        if (ivLottie == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.loading_tips;
        // Checked only after iv_lottie succeeds, so with both missing only iv_lottie is reported.
        AppCompatTextView loadingTips = ViewBindings.findChildViewById(rootView, id);
        if (loadingTips == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast comes after both checks, unlike LayoutErrorBinding, so both children are
        // verified before a wrong root type can fail.
        return new LayoutLoadingViewBinding((FrameLayout) rootView);
    }

    @NonNull
    public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
