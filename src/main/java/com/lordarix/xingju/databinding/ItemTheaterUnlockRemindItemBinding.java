/*
 * Inflates or binds one item layout and checks, in a fixed order, that three required descendants
 * exist before wrapping the root. Only the root, cast to ConstraintLayout, is kept. The child
 * lookups act purely as a presence check, and the first absent view ends the check with a
 * NullPointerException that carries its resource name.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;
import com.lib.common.widget.alpha.UIImageView;

public final class ItemTheaterUnlockRemindItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTheaterUnlockRemindItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheaterUnlockRemindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheaterUnlockRemindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated view itself is returned; when attachToParent is
    // true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(2131558715, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheaterUnlockRemindItemBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing-view check.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id being checked, so the
    // message names that exact view; for example, if the first view is found but the second is
    // not, the second id is reported.
    missingId: {
      id = 2131362511;
      UIImageView ivTheatreCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTheatreCover == null) {
        break missingId;
      }

      id = 2131363393;
      TextView tvRemindIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindIntro == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTheaterUnlockRemindItemBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
