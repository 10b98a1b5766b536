/*
 * Wraps a layout whose root is a ConstraintLayout, with no child lookups. inflate inflates
 * detached and adds the root to the parent when asked, and bind only null-checks and casts the
 * root.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutRefreshBottomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutRefreshBottomBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LayoutRefreshBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutRefreshBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558768, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshBottomBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is the parameter name.
        // A root that is not a ConstraintLayout fails in the cast.
        if (rootView != null) {
            return new LayoutRefreshBottomBinding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
