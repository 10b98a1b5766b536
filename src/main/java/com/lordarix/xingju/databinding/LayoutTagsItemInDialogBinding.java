/*
 * View binding for a tag item in a dialog: a ConstraintLayout root holding one text view. bind
 * looks up the text view by id and throws if it is absent. inflate inflates without attaching,
 * adds the view to the parent when asked, and then calls bind.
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

public final class LayoutTagsItemInDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tagText;

    /**
     * Both views must be non-null. bind only calls this constructor once the lookup has succeeded.
     */
    public LayoutTagsItemInDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.tagText = textView;
    }

    @NonNull
    public static LayoutTagsItemInDialogBinding bind(@NonNull View view) {
        // Searches the root's subtree for the tag text view.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363706);
        if (textView != null) {
            // The root is cast to ConstraintLayout only after the child has been found.
            return new LayoutTagsItemInDialogBinding((ConstraintLayout) view, textView);
        }
        // The exception message includes the resource name of the missing text view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363706)));
    }

    @NonNull
    public static LayoutTagsItemInDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTagsItemInDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching so that attachment stays under the z flag below. z true with
        // a null viewGroup would throw.
        View inflate = layoutInflater.inflate(2131558783, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Runs the required-child check on the new view.
        return bind(inflate);
    }
}
