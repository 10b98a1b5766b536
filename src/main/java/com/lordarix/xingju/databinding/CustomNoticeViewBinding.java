package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

public final class CustomNoticeViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    public CustomNoticeViewBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static CustomNoticeViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids here come from library R classes; the view lookup must use the same id that is
            // stored for the error message.
            id = R.id.custom;
            TextView custom = ViewBindings.findChildViewById(rootView, R.id.custom);
            if (custom == null) {
                break missingId;
            }

            id = 2131362534;
            ImageView desktop = ViewBindings.findChildViewById(rootView, 2131362534);
            if (desktop == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
            if (title == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; none of the child views checked above are kept.
            return new CustomNoticeViewBinding((RelativeLayout) rootView);
        }
        // Names the first id not found, in the order custom, desktop, title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomNoticeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached first, so a missing view fails before anything is added to parent.
        View root = inflater.inflate(2131558499, parent, false);
        // A null parent with true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
