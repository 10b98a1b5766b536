/*
 * View-binding wrapper for a refresh header whose root is a ConstraintLayout. bind checks, in
 * order, that a LottieAnimationView and then a TextView with fixed ids exist under the root, and
 * only then wraps the root. The first id it cannot find is named in a NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;

public final class RefreshHeaderHomeFeedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout headerRoot;

  public RefreshHeaderHomeFeedBinding(@NonNull ConstraintLayout headerRoot) {
    this.headerRoot = headerRoot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return headerRoot;
  }

  @NonNull
  public static RefreshHeaderHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still provides layout
    // parameters; with attachToParent true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(2131558900, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderHomeFeedBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. Example:
    // if the animation view is found but R.id.text is not, the message names the resource of
    // R.id.text.
    missingId: {
      id = 2131362629;
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new RefreshHeaderHomeFeedBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
