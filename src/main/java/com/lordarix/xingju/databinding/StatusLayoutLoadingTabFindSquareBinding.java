/*
 * Wraps a ConstraintLayout loading layout. bind checks that one AppCompatImageView child with a
 * fixed id exists, but the binding keeps only the root. The inflate paths all finish in bind.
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

public final class StatusLayoutLoadingTabFindSquareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public StatusLayoutLoadingTabFindSquareBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutLoadingTabFindSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingTabFindSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params. The view is attached only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558929, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingTabFindSquareBinding bind(@NonNull View rootView) {
    int id;
    // When the child lookup returns null, break leaves id set to the missing view's id.
    // getResourceName then turns that id into the name shown in the NullPointerException. A root
    // that is not a ConstraintLayout fails at the cast instead.
    missingId: {
      id = 2131362145;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      return new StatusLayoutLoadingTabFindSquareBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
