/*
 * Exposes only the root ConstraintLayout of a result item layout as a ViewBinding, where bind
 * requires an image view and two text views to be present but keeps none of them, and inflate
 * always goes through this check.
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

public final class LayoutSearchResultLikeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSearchResultLikeItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflating unattached, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(2131558775, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultLikeItemBinding bind(@NonNull View rootView) {
    // Required children are checked in turn; the first missing one is reported.
    int id;
    // Lookups run image, tag text, then title; the first one missing breaks out with id set to it.
    missingId: {
      id = 2131362511;
      // findChildViewById returns the view typed as UIImageView, so a view of another type with
      // this ID fails at assignment.
      UIImageView coverView = ViewBindings.findChildViewById(rootView, 2131362511);
      if (coverView == null) {
        break missingId;
      }

      id = 2131363393;
      TextView tagView = ViewBindings.findChildViewById(rootView, 2131363393);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSearchResultLikeItemBinding((ConstraintLayout) rootView);
    }
    // The error message uses the resource name rather than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
