/*
 * Gives typed access to an item row made of an icon, a divider view and a title inside a
 * ConstraintLayout root. The two inflate overloads build the view tree and pass it to bind. bind
 * looks up the three children in order and builds the binding only when all exist; otherwise it
 * throws, naming the first missing id. Callers then work with the icon and title through the
 * public fields.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

public final class LayoutMeOperationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so the layout may use any view class for this child.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  public LayoutMeOperationItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull View line, @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMeOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the view is added to it after
    // inflation.
    View root = inflater.inflate(2131558747, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeOperationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362533;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Unlike the icon lookup, these two ids come from the app's R class rather than a literal.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.lordarix.xingju.R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new LayoutMeOperationItemBinding((ConstraintLayout) rootView, icon, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
