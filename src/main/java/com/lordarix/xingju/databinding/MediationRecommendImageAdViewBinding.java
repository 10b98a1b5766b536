/*
 * Binds a recommendation image ad tree whose root is a FrameLayout, after checking that sixteen
 * required child views exist. inflate builds the tree and forwards its root to bind. bind runs the
 * lookups in ascending id order and wraps the root when every one succeeds. The first absent view
 * ends binding with a NullPointerException that carries its resource name.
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

public final class MediationRecommendImageAdViewBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind; it is the only state held and is returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  public MediationRecommendImageAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationRecommendImageAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with a null parent: no parent layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationRecommendImageAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself, which bind needs. The parent
    // still supplies layout params, and attachToParent controls the later addView.
    View root = inflater.inflate(2131558834, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationRecommendImageAdViewBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its resource name.
    int id;
    // id is assigned just before each lookup, so a null result lets the block break with id
    // already naming the missing view.
    missingId: {
      // adTagContainer, adHlDownload, ivCover and the tvTitle and tvSubtitle pair are ids no other
      // binding shown here checks.
      ConstraintLayout adTagContainer;
      id = 2131361899;
      adTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (adTagContainer == null) {
        break missingId;
      }

      TextView ad;
      id = 2131362007;
      ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      TextView adHlDownload;
      id = 2131362015;
      adHlDownload = ViewBindings.findChildViewById(rootView, id);
      if (adHlDownload == null) {
        break missingId;
      }

      ConstraintLayout bottomLayer;
      // Here bottomLayer is cast to a plain ConstraintLayout; a view of another class under this
      // id throws ClassCastException, not the missing-view message.
      id = 2131362073;
      bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      ImageView ivCover;
      id = 2131362505;
      ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      // Two separate TagAdView children are required, under ids 2131363231 and 2131363232; the
      // absence of either stops binding.
      TagAdView tagBaseAdView;
      id = 2131363232;
      tagBaseAdView = ViewBindings.findChildViewById(rootView, id);
      if (tagBaseAdView == null) {
        break missingId;
      }

      TextView tvTitle;
      id = 2131363334;
      tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      TextView tvSubtitle;
      id = 2131363336;
      tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      // Reached after all sixteen lookups return views; the cast then requires the root to be a
      // FrameLayout.
      return new MediationRecommendImageAdViewBinding((FrameLayout) rootView);
    }
    // Example: if both ivLogo and tvTitle are missing, ivLogo's check runs first, so id is
    // 2131362548 and only that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
