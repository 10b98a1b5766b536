/*
 * Binds a notice layout with a LinearLayout root for theater updates. inflate inflates the layout
 * resource and hands the root to bind. bind requires one ImageView and two TextViews to be
 * present, in that order, and the binding exposes only the root. A missing child throws a
 * NullPointerException carrying its resource name.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoticeStyleTheaterUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public NoticeStyleTheaterUpdateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeStyleTheaterUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeStyleTheaterUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only shapes layout params. The parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(2131558869, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeStyleTheaterUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // A failing lookup breaks out with id holding its identifier. For example, if tvBroadcast is
    // missing, id is 2131362747 and the tvName check is skipped.
    missingId: {
      id = 2131362746;
      ImageView ivBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcast == null) {
        break missingId;
      }

      id = 2131362747;
      TextView tvBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcast == null) {
        break missingId;
      }

      id = 2131362748;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new NoticeStyleTheaterUpdateBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
