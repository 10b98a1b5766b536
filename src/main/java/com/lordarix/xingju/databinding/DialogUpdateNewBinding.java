/*
 * Inflates or wraps the update dialog layout 2131558592 with plain view binding, keeping only the
 * root ConstraintLayout. bind first checks that six child views exist by id and fails with the
 * resource name of the first one that is absent. The inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then go through bind, so each path runs the same
 * checks.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.alpha.UITextView;

/**
 * The root is the only reference kept, and the six checked children are not stored.
 */
public final class DialogUpdateNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public DialogUpdateNewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static DialogUpdateNewBinding bind(@NonNull View view) {
        // missingId always holds the id being checked, so when a lookup fails it names that view.
        int missingId = 2131362026;
        // Checks run in a fixed order. If the first two views are found but the LinearLayout
        // 2131362668 is not, missingId is 2131362668 when the code reaches the throw.
        if (((UITextView) ViewBindings.findChildViewById(view, 2131362026)) != null) {
            missingId = 2131362027;
            if (((UITextView) ViewBindings.findChildViewById(view, 2131362027)) != null) {
                missingId = 2131362668;
                if (((LinearLayout) ViewBindings.findChildViewById(view, 2131362668)) != null) {
                    missingId = 2131363054;
                    if (((NestedScrollView) ViewBindings.findChildViewById(view, 2131363054)) != null) {
                        missingId = 2131363757;
                        if (((TextView) ViewBindings.findChildViewById(view, 2131363757)) != null) {
                            missingId = 2131363760;
                            if (((TextView) ViewBindings.findChildViewById(view, 2131363760)) != null) {
                                // Reached only when all six views exist, and the cast requires the
                                // root itself to be a ConstraintLayout.
                                return new DialogUpdateNewBinding((ConstraintLayout) view);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expects missingId to exist in the app's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogUpdateNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToParent false, so the root is the inflated view itself and
        // viewGroup only supplies layout params.
        View root = layoutInflater.inflate(2131558592, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, viewGroup must be non-null, or this call throws a
            // NullPointerException.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
