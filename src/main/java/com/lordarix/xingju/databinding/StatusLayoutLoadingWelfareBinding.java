/*
 * Wraps a ConstraintLayout loading layout, checking that an AppCompatImageView child with a fixed
 * id exists but storing only the root. Both inflate overloads inflate without attaching, attach on
 * request, and then delegate to bind.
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

public final class StatusLayoutLoadingWelfareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public StatusLayoutLoadingWelfareBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutLoadingWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only by addView below, so a caller asking for it must pass a non-null
    // parent.
    View root = inflater.inflate(2131558932, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingWelfareBinding bind(@NonNull View rootView) {
    int id;
    // If the child is absent, break carries the missing id out of the block to be named in the
    // NullPointerException. Otherwise the root is cast to ConstraintLayout and wrapped.
    missingId: {
      id = 2131362145;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new StatusLayoutLoadingWelfareBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
