/*
 * Wraps an item layout as a ViewBinding exposing only its root ConstraintLayout, where bind
 * confirms an ImageView and two TextViews are present before building the binding without keeping
 * them, and inflate always routes through bind so a layout missing any of them cannot be wrapped.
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

public final class LayoutSettingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSettingItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached; with attachToParent true the root is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(2131558778, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingItemBinding bind(@NonNull View rootView) {
    // Required children are checked in turn; the first missing one is reported.
    int id;
    // Order of lookups is image, info text, title; id records whichever is being searched so a
    // break reports it.
    missingId: {
      id = 2131361923;
      // The found view is typed as ImageView, so a view of another class with this ID fails here
      // with ClassCastException.
      ImageView arrowView = ViewBindings.findChildViewById(rootView, 2131361923);
      if (arrowView == null) {
        break missingId;
      }

      id = 2131363501;
      TextView infoView = ViewBindings.findChildViewById(rootView, 2131363501);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSettingItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
