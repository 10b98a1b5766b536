/*
 * Inflates a list-item layout with a ConstraintLayout root and keeps only that root. bind still
 * insists that an ImageView and a TextView with two known ids exist inside it. A missing child
 * makes bind throw NullPointerException naming that id, with the image checked first. When both
 * are present the children are not stored, so callers must find them on getRoot themselves.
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

public final class LayoutNewMeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public LayoutNewMeItemBinding(@NonNull ConstraintLayout rootView2) {
        this.rootView = rootView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNewMeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutNewMeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(2131558758, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewMeItemBinding bind(@NonNull View rootView2) {
        // The casts only fix the lookup's type; the found views are compared with null and then
        // dropped.
        int i = 2131362533;
        if (((ImageView) ViewBindings.findChildViewById(rootView2, i)) != null) {
            int i2 = R.id.tv_title;
            if (((TextView) ViewBindings.findChildViewById(rootView2, i2)) != null) {
                return new LayoutNewMeItemBinding((ConstraintLayout) rootView2);
            }
            String resourceName = rootView2.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName2 = rootView2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
