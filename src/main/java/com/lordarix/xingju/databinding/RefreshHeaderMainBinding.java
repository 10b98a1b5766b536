/*
 * Inflates a layout and checks that three required child views exist, then wraps the root
 * ConstraintLayout in a ViewBinding. Both inflate overloads lead to bind. bind looks up each child
 * by id in a fixed order and throws on the first one missing, so any binding it returns had all
 * three children present.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.lordarix.xingju.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class RefreshHeaderMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RefreshHeaderMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added to the parent afterwards. That
    // way root is the layout's own root view, not the parent, which is what bind needs.
    View root = inflater.inflate(2131558901, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labelled block leaves id holding the
    // view that was missing. The found views are only checked, not kept, because the constructor
    // takes just the root.
    missingId: {
      Guideline line;
      id = 2131362369;
      line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      LottieAnimationView lottieView;
      id = 2131362629;
      lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      TextView text;
      id = R.id.text;
      text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RefreshHeaderMainBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
