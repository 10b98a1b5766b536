/*
 * Binds a tip item layout: inflate creates the views and bind turns the LinearLayoutCompat root
 * and its required TextView into a binding that keeps both as fields.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSearchSimilarTipItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tipView;

  public LayoutSearchSimilarTipItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tipView) {
    this.rootView = rootView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchSimilarTipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSimilarTipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the root is attached afterwards, and
    // only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(2131558777, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSimilarTipItemBinding bind(@NonNull View rootView) {
    // Required children are checked in turn; the first missing one is reported.
    int id;
    // With one required child, the block either returns a binding or breaks with id set to that
    // child.
    missingId: {
      id = 2131363719;
      TextView tipView = ViewBindings.findChildViewById(rootView, 2131363719);
      if (tipView == null) {
        break missingId;
      }

      // The root cast fails unless the layout root is a LinearLayoutCompat.
      return new LayoutSearchSimilarTipItemBinding((LinearLayoutCompat) rootView, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message names the missing view by resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
