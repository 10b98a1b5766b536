/*
 * View binding for a banner layout whose root is a RelativeLayout. bind requires one
 * AppCompatImageView child to be present before wrapping the root, but keeps no reference to it.
 * inflate inflates without attaching, adds the view to the parent when asked, and then runs bind.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSplachBannerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public LayoutSplachBannerBinding(@NonNull RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static LayoutSplachBannerBinding bind(@NonNull View view) {
        // The lookup only validates the layout. The child is discarded once it is found.
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, 2131361957)) != null) {
            return new LayoutSplachBannerBinding((RelativeLayout) view);
        }
        // The missing child is reported by its resource name, so the message still says which view
        // was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131361957)));
    }

    @NonNull
    public static LayoutSplachBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutSplachBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches. With z true, the view is added manually below, so viewGroup
        // must not be null.
        View inflate = layoutInflater.inflate(2131558781, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind can throw here if the inflated layout lacks the required image view.
        return bind(inflate);
    }
}
