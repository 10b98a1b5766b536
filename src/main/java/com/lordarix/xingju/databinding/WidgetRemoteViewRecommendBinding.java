/*
 * Wraps a layout whose FrameLayout root must contain fourteen children: the FrameLayout fl_root,
 * five ImageViews, four LinearLayouts and four TextViews. inflate creates the tree without
 * attaching it, optionally adds it to the given parent, and then calls bind. bind looks up each
 * required ID in a fixed order and throws on the first one missing. Only the root is stored, and
 * getRoot returns it; the child lookups serve as a check that the layout has the expected shape.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

public final class WidgetRemoteViewRecommendBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public WidgetRemoteViewRecommendBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static WidgetRemoteViewRecommendBinding bind(@NonNull View view) {
        // ViewBindings.findChildViewById searches the children of view rather than view itself, so
        // fl_root must be a descendant, not the root. A child found under an ID but of another
        // type fails its cast with ClassCastException rather than the NullPointerException below.
        if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_root)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fl_root)));
        }
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_play_lt)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_play_lt)));
        }
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_play_lt1)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_play_lt1)));
        }
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_play_rb)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_play_rb)));
        }
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_play_rb1)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_play_rb1)));
        }
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_play_scan_red)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_play_scan_red)));
        }
        // If every view up to here exists but ll_charge is absent, this check throws naming
        // ll_charge, and the lookups after it never run.
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_charge)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ll_charge)));
        }
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_tag_active)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ll_tag_active)));
        }
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_tag_first)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ll_tag_first)));
        }
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_tag_score)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ll_tag_score)));
        }
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_play_desc)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_play_desc)));
        }
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_play_desc_permanent)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_play_desc_permanent)));
        }
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_play_score_desc)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_play_score_desc)));
        }
        // The last check inverts the pattern: success returns the binding, and falling through
        // throws for tv_score_count.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_score_count)) != null) {
            return new WidgetRemoteViewRecommendBinding((FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_score_count)));
    }

    @NonNull
    public static WidgetRemoteViewRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating detached lets bind validate the new root itself, and the parent still provides
        // its layout params. attachToParent true requires a non-null parent.
        View inflate = layoutInflater.inflate(R
    .layout.widget_remote_view_recommend, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static WidgetRemoteViewRecommendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflating with no parent, so the root takes no layout params from a parent
        // and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
