/*
 * Wraps a FrameLayout loading layout that has no required children. bind therefore only rejects a
 * null root and casts it, and inflate feeds its result straight to bind.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class StatusLayoutLoadingTranslucentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public StatusLayoutLoadingTranslucentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutLoadingTranslucentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingTranslucentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout params only. Attaching happens through addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(2131558931, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingTranslucentBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. It throws with the message
    // rootView, while a root that is not a FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StatusLayoutLoadingTranslucentBinding((FrameLayout) rootView);
  }
}
