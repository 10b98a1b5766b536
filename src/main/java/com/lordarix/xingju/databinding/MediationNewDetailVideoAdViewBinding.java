/*
 * Binds a detail-screen video ad tree whose root is a FrameLayout, after verifying that twelve
 * required child views exist. inflate creates the tree and passes the root to bind. bind wraps the
 * root or throws a NullPointerException naming the first absent id. Compared with
 * MediationNewDetailImageAdViewBinding, it adds clLeftCover and omits the four ImageView checks.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.ui.view.TagAdView;

public final class MediationNewDetailVideoAdViewBinding implements ViewBinding {
  /**
   * Holds the FrameLayout given to bind; no child views are stored, and getRoot returns this
   * field.
   */
  @NonNull
  public final FrameLayout rootView;

  public MediationNewDetailVideoAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationNewDetailVideoAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationNewDetailVideoAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate hands back the inflated root for bind. The optional
    // attachment is done afterwards through addView.
    View root = inflater.inflate(2131558833, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationNewDetailVideoAdViewBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its resource name.
    int id;
    // Setting id before each lookup means the failing id is already in place when a lookup returns
    // null and the block breaks. Since the ids ascend in check order, the smallest missing id is
    // reported.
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
      // bottomLayer is cast to UIConstraintLayout, so a view of another class with this id throws
      // ClassCastException instead of being reported missing.
      bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      FrameLayout clLeftCover;
      id = 2131362551;
      // clLeftCover must be a FrameLayout, leftCoverImageView a UIImageView and tagAdView a
      // TagAdView, each under the same type rule.
      clLeftCover = ViewBindings.findChildViewById(rootView, id);
      if (clLeftCover == null) {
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
      // tvSkipVideo and tvAdVersion are the last two required text views; the same ids are also
      // checked by the image detail binding.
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

      // Reached only when all twelve views were found; the cast then requires a FrameLayout root.
      return new MediationNewDetailVideoAdViewBinding((FrameLayout) rootView);
    }
    // Example: if tvSkipVideo is missing, the eleven earlier checks pass, id is 2131363633, and
    // that resource's name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
