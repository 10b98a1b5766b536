/*
 * Gives typed access to a dialog layout's root view. inflate builds the view tree and hands it to
 * bind, which checks that six required child ids are present before wrapping the root. Only the
 * root is kept; the child lookups act as a presence check and throw on the first absent id, naming
 * its resource.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAllRankRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogAllRankRuleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still lets the parent supply layout params
    // for the root. When attachToParent is true, parent must be non-null, because the root is
    // added to it here.
    View root = inflater.inflate(2131558520, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllRankRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so a break leaves id at the first missing view. For
    // example, if the fourth id is absent, the message names that resource and the later ids are
    // never checked.
    missingId: {
      id = 2131361993;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362227;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362517;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131363061;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363660;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363661;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast.
      return new DialogAllRankRuleBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
