/*
 * Wraps a layout whose FrameLayout root must contain a TextView with ID tvCoinTip. inflate builds
 * the tree detached, optionally adds it to the parent, then passes it to bind, which checks for
 * that child and keeps only the root.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

public final class ViewCoinTipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ViewCoinTipBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static ViewCoinTipBinding bind(@NonNull View view) {
        // The TextView is only checked for presence. When it is missing, the exception names its
        // resource, and a root that is not a FrameLayout fails the cast.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tvCoinTip)) != null) {
            return new ViewCoinTipBinding((FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvCoinTip)));
    }

    @NonNull
    public static ViewCoinTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach false gives the root its layout params without adding it.
        // attachToParent true then needs a non-null parent for addView.
        View inflate = layoutInflater.inflate(R
    .layout.view_coin_tip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewCoinTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
