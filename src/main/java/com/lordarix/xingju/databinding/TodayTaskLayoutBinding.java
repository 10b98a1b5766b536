/*
 * Wraps a today-task layout whose root is a ConstraintLayout. inflate loads the layout resource
 * and hands the root to bind. bind checks for three required children in order (a TextView, a
 * ConstraintLayout and a LinearLayoutCompat) and throws naming the first one that is absent. The
 * binding object keeps only the root.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TodayTaskLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public TodayTaskLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TodayTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodayTaskLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that attaching is controlled only by attachToParent; parent, when given,
        // supplies layout params.
        View root = inflater.inflate(2131558946, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TodayTaskLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so breaking out leaves it on the failing child. For
        // example, if the first two children exist and the third does not, the third id is
        // reported.
        missingId: {
            id = 2131363227;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, 2131363227);
            if (titleTextView == null) {
                break missingId;
            }

            id = 2131363228;
            // The generic lookup returns the requested type, so a view of another class with this
            // id fails with ClassCastException rather than the missing-view error.
            ConstraintLayout todayTaskLayout1 = ViewBindings.findChildViewById(rootView, 2131363228);
            if (todayTaskLayout1 == null) {
                break missingId;
            }

            id = 2131363229;
            LinearLayoutCompat todayTaskLayout2 = ViewBindings.findChildViewById(rootView, 2131363229);
            if (todayTaskLayout2 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new TodayTaskLayoutBinding((ConstraintLayout) rootView);
        }
        // Resolves the numeric id to its resource entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
