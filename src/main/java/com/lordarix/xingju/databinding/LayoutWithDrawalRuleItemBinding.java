/*
 * Holds typed references to the title and value text views of a withdrawal rule item. inflate
 * loads the layout and passes its root to bind. bind finds both texts by id and throws, naming the
 * resource of the first one it cannot find.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWithDrawalRuleItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Only stores the views. bind guarantees they are non-null.
     */
    public LayoutWithDrawalRuleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView titleText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWithDrawalRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWithDrawalRuleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the parent build the
        // LayoutParams, while the return value stays the item root.
        View root = inflater.inflate(2131558792, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true fails on addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWithDrawalRuleItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the message names the view that failed.
        int id;
        missingId: {
            id = 2131363586;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131363662;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws after both lookups have
            // passed.
            return new LayoutWithDrawalRuleItemBinding((ConstraintLayout) rootView, titleText,
                    valueText);
        }
        // The id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
