/*
 * Wraps a piggy-bank thumbnail layout whose root is a ShadowCardView. inflate loads the layout
 * resource and passes the root to bind. bind requires an ImageView and then a TextView below the
 * root, and throws with the resource name of the first one missing. Only the root is kept.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.ui.view.ShadowCardView;

public final class TodayTaskPiggyBankThumbBinding implements ViewBinding {
    @NonNull
    public final ShadowCardView rootView;

    public TodayTaskPiggyBankThumbBinding(@NonNull ShadowCardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static TodayTaskPiggyBankThumbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodayTaskPiggyBankThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; the explicit addView below attaches the view only when
        // attachToParent is true.
        View root = inflater.inflate(2131558947, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TodayTaskPiggyBankThumbBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id on the missing child, for
        // example the TextView's id when only the icon is found.
        missingId: {
            id = 2131362563;
            ImageView icon = ViewBindings.findChildViewById(rootView, 2131362563);
            if (icon == null) {
                break missingId;
            }

            id = 2131363621;
            // A view with this id but of another class fails with ClassCastException, not the
            // missing-view error.
            TextView textView = ViewBindings.findChildViewById(rootView, 2131363621);
            if (textView == null) {
                break missingId;
            }

            // The root must be a ShadowCardView, or the cast throws ClassCastException.
            return new TodayTaskPiggyBankThumbBinding((ShadowCardView) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource entry name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
