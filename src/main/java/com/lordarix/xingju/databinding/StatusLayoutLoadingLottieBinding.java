/*
 * Wraps a FrameLayout loading layout and checks on bind that a LottieAnimationView and a text view
 * are inside it, keeping only the root. Both inflate overloads end in bind. bind either returns
 * the wrapper or throws.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lib.base_module.R;

public final class StatusLayoutLoadingLottieBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public StatusLayoutLoadingLottieBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutLoadingLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params while leaving attachment to the check
    // below. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(2131558928, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingLottieBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed child lookup break out with id still holding the id that
    // was not found. The code after the block turns that id into a resource name for the exception
    // message. The root is then cast, so it must be a FrameLayout.
    missingId: {
      id = R.id.iv_lottie;
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.loading_tips;
      AppCompatTextView loadingTips = ViewBindings.findChildViewById(rootView, id);
      if (loadingTips == null) {
        break missingId;
      }

      return new StatusLayoutLoadingLottieBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
