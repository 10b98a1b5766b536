/*
 * Wraps an inflated layout as a ViewBinding that exposes only its root ConstraintLayout: inflate
 * builds the tree and hands it to bind, which checks for three children before creating the
 * binding, and the children are only checked, not kept.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lordarix.xingju.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRefreshBottomBlackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutRefreshBottomBlackBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshBottomBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshBottomBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(2131558769, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshBottomBlackBinding bind(@NonNull View rootView) {
    // Required children are checked in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still naming the view sought, which the code after the
    // block reports.
    missingId: {
      id = 2131362439;
      TextView text = ViewBindings.findChildViewById(rootView, 2131362439);
      if (text == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = 2131362654;
      View line2 = ViewBindings.findChildViewById(rootView, 2131362654);
      if (line2 == null) {
        break missingId;
      }

      // The cast fails if the root is not a ConstraintLayout.
      return new LayoutRefreshBottomBlackBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
