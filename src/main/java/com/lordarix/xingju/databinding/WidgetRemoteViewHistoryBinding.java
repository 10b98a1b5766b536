/*
 * Wraps a layout with a FrameLayout root holding a FrameLayout fl_root, two ImageViews iv_head2
 * and iv_head3, and the TextViews tv_num and tv_title. inflate builds the tree detached, adds it
 * to the parent when asked, and passes it to bind. bind checks the five children in that order and
 * stores only the root, and getRoot returns that stored FrameLayout.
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

import com.lordarix.xingju.R;

public final class WidgetRemoteViewHistoryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public WidgetRemoteViewHistoryBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static WidgetRemoteViewHistoryBinding bind(@NonNull View view) {
        // Each lookup only tests presence and throws NullPointerException with the resource name
        // on the first missing ID. The found views are not kept, so code needing them looks them
        // up again on the root.
        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_root)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fl_root)));
        }
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_head2)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_head2)));
        }
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_head3)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_head3)));
        }
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_num)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_num)));
        }
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_title)) != null) {
            // The outer view itself must be a FrameLayout, or this cast throws even when all five
            // children exist.
            return new WidgetRemoteViewHistoryBinding((FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_title)));
    }

    @NonNull
    public static WidgetRemoteViewHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw.
        View inflate = layoutInflater.inflate(R
    .layout.widget_remote_view_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static WidgetRemoteViewHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
