/*
 * Binds a dialog layout as a plain view binding with no data-binding runtime. inflate builds the
 * view tree, and bind checks that six required children exist before wrapping the root. The
 * lookups only act as presence checks, so the binding keeps nothing but the root ConstraintLayout.
 * If any child is absent, the first missing id in check order is named in the exception.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogTaskBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so parent-derived layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the new layout
    // root rather than the parent.
    View root = inflater.inflate(2131558583, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup. A break therefore leaves id naming the first
    // missing view, and the exception reports it. For example, if divider is absent, dialogClose
    // passes and id still holds divider's id.
    missingId: {
      id = 2131362453;
      AppCompatImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = 2131362661;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362738;
      LinearLayout dodgeDailyTasks = ViewBindings.findChildViewById(rootView, id);
      if (dodgeDailyTasks == null) {
        break missingId;
      }

      id = 2131363246;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = 2131363586;
      TextView treasureBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (treasureBoxTitle == null) {
        break missingId;
      }

      id = 2131363653;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // This is reached only after all six children were found. The cast fails if the root is not
      // a ConstraintLayout.
      return new DialogTaskBinding((ConstraintLayout) rootView);
    }
    // The numeric id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
