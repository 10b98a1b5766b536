/*
 * Binds the image ad layout, with a FrameLayout root, to the ViewBinding interface. The two
 * inflate overloads inflate the layout and pass the result to bind. bind checks the root for
 * fifteen required children, one after another. It either throws a NullPointerException naming the
 * first child that is missing, or wraps the root. No child reference outlives bind; only getRoot
 * exposes the tree.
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
import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.TagAdView;

public final class MediationDetailImageAdViewBinding implements ViewBinding {
  /**
   * Holds the whole inflated tree; it is set once in the constructor and never changed.
   */
  @NonNull
  public final FrameLayout rootView;

  public MediationDetailImageAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationDetailImageAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the view themselves: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailImageAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attachToRoot is false. The explicit addView below
    // does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.mediation_detail_image_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationDetailImageAdViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Fifteen lookups run in a fixed order, and the first null jumps past the return to the throw.
    // Because findChildViewById is generic, assigning its result to a typed local inserts a cast.
    // A view found under an id but of the wrong class therefore throws a ClassCastException here,
    // not the missing-view error.
    missingId: {
      id = 2131362007;
      TextView adHitDesc = ViewBindings.findChildViewById(rootView, id);
      if (adHitDesc == null) {
        break missingId;
      }

      id = 2131362066;
      ConstraintLayout adImageHandviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adImageHandviewLayout == null) {
        break missingId;
      }

      id = 2131362073;
      ConstraintLayout adInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (adInfoLayout == null) {
        break missingId;
      }

      id = 2131362547;
      ImageView adPauseImage = ViewBindings.findChildViewById(rootView, id);
      if (adPauseImage == null) {
        break missingId;
      }

      id = 2131362548;
      ImageView adTouchImgHigh = ViewBindings.findChildViewById(rootView, id);
      if (adTouchImgHigh == null) {
        break missingId;
      }

      id = 2131362549;
      ImageView adTouchImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (adTouchImgLeft == null) {
        break missingId;
      }

      id = 2131362550;
      ImageView adTouchImgRight = ViewBindings.findChildViewById(rootView, id);
      if (adTouchImgRight == null) {
        break missingId;
      }

      // Found as a UIImageView, so the layout must declare that class or a subclass of it under
      // this id.
      id = 2131362553;
      UIImageView adTouchSlideBlank = ViewBindings.findChildViewById(rootView, id);
      if (adTouchSlideBlank == null) {
        break missingId;
      }

      // TagAdView is this app's own widget class, so the layout must use it or a subclass of it
      // under this id.
      id = 2131363231;
      TagAdView bannerTagView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTagView == null) {
        break missingId;
      }

      id = 2131363384;
      TextView hitLogo = ViewBindings.findChildViewById(rootView, id);
      if (hitLogo == null) {
        break missingId;
      }

      id = 2131363385;
      TextView hitLogoDesc = ViewBindings.findChildViewById(rootView, id);
      if (hitLogoDesc == null) {
        break missingId;
      }

      id = 2131363433;
      TextView touchSlideTxt = ViewBindings.findChildViewById(rootView, id);
      if (touchSlideTxt == null) {
        break missingId;
      }

      id = 2131363611;
      TextView touchTimeNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (touchTimeNumTxt == null) {
        break missingId;
      }

      id = 2131363633;
      TextView touchTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (touchTimeTxt == null) {
        break missingId;
      }

      id = 2131363766;
      TextView touchHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (touchHintTxt == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the cast to FrameLayout then fixes
      // the root type.
      return new MediationDetailImageAdViewBinding((FrameLayout) rootView);
    }
    // The resource name is built only on the failure path, from whichever id the failed lookup
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
