/*
 * Inflates a row layout holding a title text view and a value text view, and verifies both are
 * present before wrapping the root LinearLayout in a ViewBinding. The layout is inflated detached
 * and optionally added to the parent. bind then looks up each required child in order and throws,
 * naming the first id it cannot find.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RenewalDetailItemRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RenewalDetailItemRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewalDetailItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewalDetailItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's own root view, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(2131558903, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewalDetailItemRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. After a break, it identifies the missing view for the
    // error message.
    missingId: {
      TextView titleView;
      id = 2131363541;
      titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      TextView valueView;
      id = 2131363765;
      valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new RenewalDetailItemRowBinding((LinearLayout) rootView, titleView, valueView);
    }
    // Resolves the numeric id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
