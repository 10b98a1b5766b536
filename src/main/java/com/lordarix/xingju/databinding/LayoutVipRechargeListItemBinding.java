/*
 * Holds typed references to the children of a VIP recharge list item layout. inflate loads the
 * layout and hands its root to bind. bind looks up each required child by id and builds the
 * binding only when every lookup succeeds; otherwise it throws, naming the first missing view. No
 * data binding or dirty tracking takes place here, so callers set the views themselves.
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

import com.lordarix.xingju.R;

public final class LayoutVipRechargeListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    /**
     * Only stores the views. bind is the path that guarantees each argument is non-null.
     */
    public LayoutVipRechargeListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconImage, @NonNull ImageView checkImage,
            @NonNull TextView nameText, @NonNull TextView priceText,
            @NonNull TextView originalPriceText, @NonNull TextView tagText,
            @NonNull TextView titleText, @NonNull TextView descText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.checkImage = checkImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.tagText = tagText;
        this.titleText = titleText;
        this.descText = descText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVipRechargeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVipRechargeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the parent build the root's
        // LayoutParams, while the returned view stays the item root rather than the parent.
        View root = inflater.inflate(2131558788, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this call fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVipRechargeListItemBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it names the first view that was not found.
        int id;
        // The labeled block lets any failed lookup jump straight to the throw, with the lookups
        // running in a fixed order.
        missingId: {
            id = 2131362559;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131363597;
            ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            id = 2131363598;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // required in the layout but not kept as a field
            id = 2131363599;
            // Only the presence of this view is checked; no reference to it is kept.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363609;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = 2131363610;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = 2131363630;
            TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceText == null) {
                break missingId;
            }

            id = 2131363632;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363755;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = 2131363756;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type fails this cast after all
            // the lookups have passed.
            return new LayoutVipRechargeListItemBinding((ConstraintLayout) rootView, iconImage,
                    checkImage, nameText, priceText, originalPriceText, tagText, titleText,
                    descText);
        }
        // getResourceName turns the id into its resource name for the message; an id unknown to
        // the resources makes this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
