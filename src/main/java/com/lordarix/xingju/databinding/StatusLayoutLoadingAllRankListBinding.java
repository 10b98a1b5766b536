/*
 * Wraps a loading-state layout rooted in a ConstraintLayout and checks at bind time that its
 * loading image view exists. inflate inflates without attaching, adds the view to the parent only
 * when attachToParent is true, and then passes it to bind. bind throws a NullPointerException
 * naming the resource when the image is missing, and keeps only the root view.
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

public final class StatusLayoutLoadingAllRankListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public StatusLayoutLoadingAllRankListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutLoadingAllRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingAllRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558923, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingAllRankListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362145;
      // The image is looked up only to confirm it exists; the binding does not store it.
      AppCompatImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new StatusLayoutLoadingAllRankListBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
