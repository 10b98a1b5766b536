/*
 * Wraps a loading layout for a rank sub-list, rooted in a ConstraintLayout. bind requires one
 * child, the loading image, and throws a NullPointerException with that id's resource name if it
 * is absent. Both inflate forms inflate without attaching, add the view to the parent only on
 * request, and finish through bind, so the same check always runs.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusLayoutLoadingAllRanklistSubListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public StatusLayoutLoadingAllRanklistSubListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutLoadingAllRanklistSubListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingAllRanklistSubListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558924, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingAllRanklistSubListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362145;
      // Checked for presence only and not kept, so callers reach it through getRoot.
      AppCompatImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new StatusLayoutLoadingAllRanklistSubListBinding((ConstraintLayout) rootView);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
