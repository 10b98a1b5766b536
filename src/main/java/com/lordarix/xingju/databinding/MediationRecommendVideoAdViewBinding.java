/*
 * Binds the video-ad recommendation layout, whose root is a FrameLayout. Both inflate overloads
 * inflate the layout resource and then call bind. bind checks thirteen required child views in a
 * fixed order before wrapping the root, and the binding exposes only that root through getRoot.
 * The first child that cannot be found stops the checks and is reported by resource name in a
 * NullPointerException. The required children include the app's own TagAdView and a UIImageView,
 * so the layout must keep those view classes under the checked identifiers.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.ui.view.TagAdView;

public final class MediationRecommendVideoAdViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Performs no child lookups, so a binding built directly here skips the validation that bind
   * performs.
   */
  public MediationRecommendVideoAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationRecommendVideoAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationRecommendVideoAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated, and attachment happens
    // afterwards through addView. A null parent is therefore allowed only when attachToParent is
    // false.
    View root = inflater.inflate(2131558836, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationRecommendVideoAdViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks to the code after it
    // with id left at the identifier that failed. For example, if adReplayBtn is missing, id is
    // 2131362553 and the nine remaining lookups never run.
    missingId: {
      id = 2131361899;
      ConstraintLayout adAppGroup = ViewBindings.findChildViewById(rootView, id);
      if (adAppGroup == null) {
        break missingId;
      }

      id = 2131362007;
      TextView adAppName = ViewBindings.findChildViewById(rootView, id);
      if (adAppName == null) {
        break missingId;
      }

      id = 2131362015;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = 2131362073;
      ConstraintLayout adImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (adImageGroup == null) {
        break missingId;
      }

      id = 2131362505;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = 2131362551;
      FrameLayout adNativeView = ViewBindings.findChildViewById(rootView, id);
      if (adNativeView == null) {
        break missingId;
      }

      id = 2131362553;
      // findChildViewById returns a generic type that is cast at this assignment. If a view exists
      // under this identifier but is not a UIImageView, a ClassCastException is thrown rather than
      // the missing-view error.
      UIImageView adReplayBtn = ViewBindings.findChildViewById(rootView, id);
      if (adReplayBtn == null) {
        break missingId;
      }

      id = 2131363231;
      TagAdView adSignLeft = ViewBindings.findChildViewById(rootView, id);
      if (adSignLeft == null) {
        break missingId;
      }

      id = 2131363232;
      TagAdView adSignRight = ViewBindings.findChildViewById(rootView, id);
      if (adSignRight == null) {
        break missingId;
      }

      id = 2131363334;
      TextView adSource = ViewBindings.findChildViewById(rootView, id);
      if (adSource == null) {
        break missingId;
      }

      id = 2131363336;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = 2131363384;
      TextView adTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLine == null) {
        break missingId;
      }

      id = 2131363385;
      TextView adTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (adTitleLocation == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new MediationRecommendVideoAdViewBinding((FrameLayout) rootView);
    }
    // Converts the identifier kept from the failed lookup into its resource name so the message
    // names the view. An identifier unknown to the resources raises Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
