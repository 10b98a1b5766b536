/*
 * Builds a ViewBinding around the root ConstraintLayout of an inflated layout: inflate creates the
 * views and passes the root to bind, which requires three children by ID before constructing the
 * binding, storing only the root and using the children as a presence check.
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

public final class LayoutRefreshHistoryBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutRefreshHistoryBottomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshHistoryBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshHistoryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(2131558770, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshHistoryBottomBinding bind(@NonNull View rootView) {
    // Required children are checked in turn; the first missing one is reported.
    int id;
    // Each id assignment comes before its lookup, so breaking out leaves id at the child that was
    // missing.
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

      // Reached only when all three children were found; a root of another type fails this cast.
      return new LayoutRefreshHistoryBottomBinding((ConstraintLayout) rootView);
    }
    // The ID is converted to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
