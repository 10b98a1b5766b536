/*
 * Wraps the root ConstraintLayout of one item layout after confirming that four required
 * descendants exist by id, checked in order. The first absent view stops the check with a
 * NullPointerException naming its resource, and only the root is stored.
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

public final class ItemTodayTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTodayTaskBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(2131558717, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362127;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = 2131362129;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = 2131363286;
      // findChildViewById is generic, so the result is cast to ConstraintLayout on assignment; a
      // view of another class under this id throws ClassCastException here.
      ConstraintLayout tvTaskSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSubTitle == null) {
        break missingId;
      }

      id = 2131363289;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root cast happens only once all four ids are present.
      return new ItemTodayTaskBinding((ConstraintLayout) rootView);
    }
    // id holds the id whose lookup failed, so the message names that view rather than the first id
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
