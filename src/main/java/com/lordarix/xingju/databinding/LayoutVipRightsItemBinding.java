/*
 * Holds typed references to the icon and the two text views of a VIP rights item layout. inflate
 * loads the layout and passes its root to bind, which checks each child id in turn. bind throws
 * with the resource name of the first child it cannot find.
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

public final class LayoutVipRightsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Unlike the other bindings here, this constructor takes the root layout as its last
     * parameter.
     */
    public LayoutVipRightsItemBinding(@NonNull ImageView iconImage, @NonNull TextView titleText,
            @NonNull TextView valueText, @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVipRightsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVipRightsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent without attaching, then adds the view by hand, so the
        // returned view is always the item root.
        View root = inflater.inflate(2131558789, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVipRightsItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, and each missing child breaks out to the throw with
        // that id.
        missingId: {
            id = 2131362586;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The root is cast only after the icon is found, so a missing icon is reported before
            // a wrong root type.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = 2131363656;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363657;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            return new LayoutVipRightsItemBinding(iconImage, titleText, valueText, rootLayout);
        }
        // The id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
