/*
 * Wraps an empty-state layout rooted in a FrameLayout and checks at bind time that its message
 * text, image and title views are present. inflate always inflates without attaching and, when
 * asked, adds the view to the parent afterwards, so bind runs on the finished tree either way.
 * bind looks up each child by id in turn and throws at the first missing one, naming its resource.
 * Only the root is kept in the result.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusLayoutEmptyCommonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public StatusLayoutEmptyCommonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutEmptyCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(2131558921, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutEmptyCommonBinding bind(@NonNull View rootView) {
    // id holds the child that was being looked up when the block is left early.
    int id;
    // Lookups run in the order message, image, title, so when several are missing only the first
    // is reported.
    missingId: {
      id = 2131362011;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = 2131362510;
      AppCompatImageView emptyMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageImage == null) {
        break missingId;
      }

      id = 2131363410;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new StatusLayoutEmptyCommonBinding((FrameLayout) rootView);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
