/*
 * Binds the root ConstraintLayout of a main menu layout after checking that three children exist:
 * two images and one text view. Inflation always ends in bind, which checks the children in a
 * fixed order. It stops at the first absent child and throws a NullPointerException carrying that
 * child's resource name. Only the root is exposed afterward.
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

public final class LayoutMainMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public LayoutMainMenuBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added to it by hand
    // after inflation.
    View root = inflater.inflate(2131558746, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order. For example, if the second image is missing, id holds that image's id
    // when the break happens and the third check never runs.
    missingId: {
      id = 2131362437;
      ImageView bookShelf = ViewBindings.findChildViewById(rootView, id);
      if (bookShelf == null) {
        break missingId;
      }

      id = 2131362577;
      ImageView icStore = ViewBindings.findChildViewById(rootView, id);
      if (icStore == null) {
        break missingId;
      }

      id = 2131363564;
      TextView tvBookCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBookCity == null) {
        break missingId;
      }

      return new LayoutMainMenuBinding((ConstraintLayout) rootView);
    }
    // Reached only through a break, so id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
