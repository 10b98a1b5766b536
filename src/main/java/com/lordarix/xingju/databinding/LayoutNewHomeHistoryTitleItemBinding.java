/*
 * View binding for the home history title row. The root serves as both the root and the title
 * container, and one title text view is required. inflate creates the row, attaches it only on
 * request, and delegates to bind, which throws straight away if the title view is not present.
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

public final class LayoutNewHomeHistoryTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root twice.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView titleView;

  public LayoutNewHomeHistoryTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout titleContainer, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHomeHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomeHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the explicit attach follows.
    View root = inflater.inflate(2131558756, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomeHistoryTitleItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException unless the root is a ConstraintLayout.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title);
    if (titleView == null) {
      int id = R.id.title;
      // The error names the missing title view by its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNewHomeHistoryTitleItemBinding(layout, layout,
        titleView);
  }
}
