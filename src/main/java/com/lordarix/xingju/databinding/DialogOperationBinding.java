/*
 * Binds the operation dialog layout with plain view binding and keeps only its root
 * ConstraintLayout. bind checks that three required ImageView children exist and fails with the
 * missing view's resource name if one does not.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOperationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogOperationBinding(@NonNull ConstraintLayout view) {
        this.rootLayout = view;
    }

    @NonNull
    public static DialogOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching and then adds the view by hand, so bind receives the inflated
        // layout root itself rather than the parent.
        View view = inflater.inflate(2131558567, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogOperationBinding bind(@NonNull View view) {
        // id always holds the view being checked, so on failure it names the first missing child;
        // the checks run in a fixed order, and later ones are skipped once one fails.
        int id = 2131362505;
        if (ViewBindings.<ImageView>findChildViewById(view, id) != null) {
            id = 2131362561;
            if (ViewBindings.<ImageView>findChildViewById(view, id) != null) {
                id = 2131362599;
                if (ViewBindings.<ImageView>findChildViewById(view, id) != null) {
                    return new DialogOperationBinding((ConstraintLayout) view);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Throws NullPointerException whose message ends with the resource name of that missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DialogOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null root and no attach, so root.addView is never reached.
        return inflate(inflater, null, false);
    }
}
