/*
 * View binding for the ad_splash_ad_bottom_view layout that keeps only its root ConstraintLayout.
 * bind checks that the icon and title children exist and throws a NullPointerException naming the
 * first missing id; the children it finds are not kept. The inflate methods always end in bind, so
 * the check runs on every creation path.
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

public final class AdSplashAdBottomViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AdSplashAdBottomViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSplashAdBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSplashAdBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand when asked; with attachToParent true,
    // a null parent throws NullPointerException here.
    View root = inflater.inflate(R.layout.ad_splash_ad_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSplashAdBottomViewBinding bind(@NonNull View rootView) {
    // Both child views must exist; otherwise the id of the first missing one is reported.
    int id;
    missingId: {
      id = 2131362500;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131363377;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdSplashAdBottomViewBinding((ConstraintLayout) rootView);
    }
    // Turns the id of the missing view into its resource name so the error reads as a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
