/*
 * View binding for the custom_title_bar layout. bind looks up nine required children, three
 * FrameLayout buttons, four ImageViews and two TextViews, and throws on the first one missing;
 * only the RelativeLayout root is kept. The inflate overloads build the layout and then run bind,
 * so a malformed layout fails at inflate time.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.R;

/**
 * Only the root is held as a field; the child views found in bind are not kept.
 */
public final class CustomTitleBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public CustomTitleBarBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTitleBarBinding bind(@NonNull View rootView) {
        // id is reused for each lookup so that, on failure, the message names the id that was
        // missing.
        int id = R.id.close_btn;
        // The generic return is cast to FrameLayout on assignment, so a child with this id but
        // another view class throws ClassCastException rather than the missing-view error.
        FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
        if (closeBtn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.iv_close_icon;
        ImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivCloseIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.iv_left_extra;
        ImageView ivLeftExtra = ViewBindings.findChildViewById(rootView, id);
        if (ivLeftExtra == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.iv_left_icon;
        ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivLeftIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.iv_right_icon;
        ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivRightIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.left_btn;
        FrameLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
        if (leftBtn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.right_btn;
        FrameLayout rightBtn = ViewBindings.findChildViewById(rootView, id);
        if (rightBtn == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast sits between the checks: a root that is not a RelativeLayout fails here with
        // ClassCastException before tv_right_text and tv_title_text are looked up.
        RelativeLayout rootLayout = (RelativeLayout) rootView;

        id = R.id.tv_right_text;
        // Same pattern for the two TextViews; checks run in the listed order, so with several
        // children missing only the first is reported.
        TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
        if (tvRightText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tv_title_text;
        TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
        if (tvTitleText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The returned binding wraps the same root reference cast above.
        return new CustomTitleBarBinding(rootLayout);
    }

    @NonNull
    public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by addView after inflation, not by inflate itself, so passing
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.custom_title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
