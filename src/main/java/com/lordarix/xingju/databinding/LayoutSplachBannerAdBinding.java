/*
 * View binding for a banner layout whose root is a RelativeLayout. inflate always inflates without
 * attaching, adds the view to the parent itself if asked, then calls bind. bind checks that one
 * required FrameLayout child exists before wrapping the root, but does not keep that child as a
 * field.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSplachBannerAdBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public LayoutSplachBannerAdBinding(@NonNull RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static LayoutSplachBannerAdBinding bind(@NonNull View view) {
        // findChildViewById searches the root's descendants. A null result means the required
        // child is missing, and bind throws.
        if (((FrameLayout) ViewBindings.findChildViewById(view, 2131362545)) != null) {
            return new LayoutSplachBannerAdBinding((RelativeLayout) view);
        }
        // The message names the missing view by its resource name, resolved from the view's
        // Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362545)));
    }

    @NonNull
    public static LayoutSplachBannerAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSplachBannerAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Never attaches during inflation. When z is true, the view is added below, which requires
        // a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131558782, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Every inflated view goes through the same required-child check.
        return bind(inflate);
    }
}
