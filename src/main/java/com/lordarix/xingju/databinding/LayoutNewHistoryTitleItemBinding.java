/*
 * View binding for a history title row. The root doubles as the title container, and there is one
 * required title text view. inflate builds the row, attaches it to the parent only when asked, and
 * then calls bind, which fails at once if the title view is not found.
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

public final class LayoutNewHistoryTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView titleView;

  public LayoutNewHistoryTitleItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNewHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHistoryTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the row to it happens below.
    View root = inflater.inflate(2131558754, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but the parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHistoryTitleItemBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.title);
    if (titleView == null) {
      int id = R.id.title;
      // The message carries the resource name of the title id, so the error says which view the
      // layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNewHistoryTitleItemBinding(layout, layout, titleView);
  }
}
