/*
 * Inflates a list-item layout and wraps its root ConstraintLayout together with two ImageViews and
 * a TextView found inside it. Both inflate overloads go through bind. bind looks each child up by
 * id and either returns a binding holding all four views or throws NullPointerException naming the
 * first id it could not find. Callers read the public final fields directly after inflate or bind,
 * and getRoot hands back the layout root for adding to a parent or a holder.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a ellatia chapter item holding a thumbnail, title and badge.
 */
public final class LayoutEllatiaChapterItemBinding implements ViewBinding {
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView thumbnailView;
    @NonNull
    public final TextView titleView;

    /**
     * The parameter order is thumbnail, badge, title, root, which differs from the field order.
     * bind passes its lookups in this order, so a changed signature must be matched there.
     */
    public LayoutEllatiaChapterItemBinding(@NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
        this.thumbnailView = imageView;
        this.titleView = textView;
        this.badgeView = imageView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LayoutEllatiaChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutEllatiaChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params, then adds
        // the view itself when asked. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(2131558763, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEllatiaChapterItemBinding bind(@NonNull View rootView) {
        // Lookups run thumbnail, then title, then badge. The first null stops the chain, so the
        // exception names only that first missing id even when later ones are missing too.
        int i = 2131362554;
        ImageView thumbnailView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (thumbnailView2 != null) {
            int i2 = 2131363391;
            TextView titleView2 = (TextView) ViewBindings.findChildViewById(rootView, i2);
            if (titleView2 != null) {
                int i3 = 2131363706;
                ImageView badgeView2 = (ImageView) ViewBindings.findChildViewById(rootView, i3);
                if (badgeView2 != null) {
                    return new LayoutEllatiaChapterItemBinding(thumbnailView2, badgeView2, titleView2, (ConstraintLayout) rootView);
                }
                String resourceName = rootView.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            String resourceName2 = rootView.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        String resourceName3 = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
    }
}
