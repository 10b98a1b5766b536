/*
 * Wraps an inflated general row-group layout whose root is a LinearLayout. Unlike the other
 * bindings here, bind requires no child ids and only checks the root for null and casts it. Both
 * inflate overloads still end in bind.
 */
package com.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.common.R;

public final class WidgetRowGroupGeneralBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    public WidgetRowGroupGeneralBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static WidgetRowGroupGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetRowGroupGeneralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true, the parent must be
        // non-null for the later addView.
        View root = inflater.inflate(R.layout.widget_row_group_general, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The warning suppression covers the null check below, which tests a parameter already
     * annotated as non-null.
     */
    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static WidgetRowGroupGeneralBinding bind(@NonNull View rootView) {
        // Callers that ignore the annotation and pass null get a NullPointerException naming
        // rootView here, rather than a failure later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails this cast with ClassCastException.
        LinearLayout root = (LinearLayout) rootView;

        return new WidgetRowGroupGeneralBinding(root);
    }
}
