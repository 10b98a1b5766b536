/*
 * Binds a detail-screen image ad tree whose root is a FrameLayout, after confirming that fifteen
 * required child views exist. Some of these children are the custom UIConstraintLayout,
 * UIImageView and TagAdView types. inflate creates the tree and forwards its root to bind. bind
 * either returns the wrapper or throws a NullPointerException naming the first required id it
 * could not find.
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

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.ui.view.TagAdView;

public final class MediationNewDetailImageAdViewBinding implements ViewBinding {
  /**
   * The FrameLayout given to bind; getRoot returns it and no child references are kept.
   */
  @NonNull
  public final FrameLayout rootView;

  public MediationNewDetailImageAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationNewDetailImageAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationNewDetailImageAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the new root itself. When attachToParent is
    // true, the root is added to parent by hand afterwards.
    View root = inflater.inflate(2131558831, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationNewDetailImageAdViewBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its resource name.
    int id;
    // Unlike a per-branch assignment, id is set before each lookup, so on a break it already holds
    // the id that failed. The ids rise in check order, so among several missing views the smallest
    // is reported.
    missingId: {
      TextView ad;
      id = 2131362007;
      ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      ConstraintLayout adView;
      id = 2131362066;
      adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      UIConstraintLayout bottomLayer;
      id = 2131362073;
      // bottomLayer must be a UIConstraintLayout; a view of another class under this id throws
      // ClassCastException rather than producing the missing-view message.
      bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      ImageView ivDescClose;
      id = 2131362547;
      ivDescClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDescClose == null) {
        break missingId;
      }

      ImageView ivLogo;
      id = 2131362548;
      ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      ImageView ivSmallTag;
      id = 2131362549;
      ivSmallTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallTag == null) {
        break missingId;
      }

      ImageView ivVideoClose;
      id = 2131362550;
      ivVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoClose == null) {
        break missingId;
      }

      UIImageView leftCoverImageView;
      id = 2131362553;
      // leftCoverImageView must be a UIImageView, and tagAdView below must be a TagAdView; the
      // same type rule applies to both.
      leftCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (leftCoverImageView == null) {
        break missingId;
      }

      TagAdView tagAdView;
      id = 2131363231;
      tagAdView = ViewBindings.findChildViewById(rootView, id);
      if (tagAdView == null) {
        break missingId;
      }

      TextView tvAdName;
      id = 2131363384;
      tvAdName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdName == null) {
        break missingId;
      }

      TextView tvAdDescription;
      id = 2131363385;
      tvAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDescription == null) {
        break missingId;
      }

      TextView tvAdDeveloper;
      id = 2131363433;
      tvAdDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDeveloper == null) {
        break missingId;
      }

      TextView tvAdAction;
      id = 2131363611;
      tvAdAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAdAction == null) {
        break missingId;
      }

      TextView tvSkipVideo;
      id = 2131363633;
      tvSkipVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipVideo == null) {
        break missingId;
      }

      TextView tvAdVersion;
      id = 2131363766;
      tvAdVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAdVersion == null) {
        break missingId;
      }

      // The FrameLayout cast happens only once all fifteen lookups have passed.
      return new MediationNewDetailImageAdViewBinding((FrameLayout) rootView);
    }
    // Example: with tvAdDeveloper missing, the checks through tvAdDescription pass, id stays
    // 2131363433 from the assignment before the failed lookup, and that resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
