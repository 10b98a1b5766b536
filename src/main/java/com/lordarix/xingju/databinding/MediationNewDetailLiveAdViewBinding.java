/*
 * Binds a detail-screen live ad tree whose root is a FrameLayout, after checking that ten required
 * child views are present. inflate builds the tree and hands its root to bind. bind looks each id
 * up in ascending order and wraps the root once all are found. The first missing id is turned into
 * a NullPointerException carrying its resource name.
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

public final class MediationNewDetailLiveAdViewBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind; it is the only stored field and what getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  public MediationNewDetailLiveAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationNewDetailLiveAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationNewDetailLiveAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view the root rather than the parent. A true
    // attachToParent then adds the root with addView.
    View root = inflater.inflate(2131558832, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationNewDetailLiveAdViewBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its resource name.
    int id;
    // id is assigned before every lookup, so when a lookup returns null the break leaves id naming
    // that view.
    missingId: {
      TextView ad;
      id = 2131362007;
      ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      ConstraintLayout bottomLayer;
      // This id is also checked in the image and video detail bindings, but here it is cast to a
      // plain ConstraintLayout. A view of another class under it throws ClassCastException rather
      // than the missing-view message.
      id = 2131362073;
      bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      FrameLayout clLeftCover;
      // clLeftCover must be a FrameLayout, and ivLiveCover below must be an ImageView. These two
      // and the two tvLive text views are the ids specific to this binding among the detail
      // bindings.
      id = 2131362551;
      clLeftCover = ViewBindings.findChildViewById(rootView, id);
      if (clLeftCover == null) {
        break missingId;
      }

      ImageView ivLiveCover;
      id = 2131362552;
      ivLiveCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCover == null) {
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

      TextView tvLiveAction;
      id = 2131363460;
      tvLiveAction = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAction == null) {
        break missingId;
      }

      TextView tvLiveVersion;
      id = 2131363501;
      tvLiveVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveVersion == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast runs only after all ten lookups succeed.
      return new MediationNewDetailLiveAdViewBinding((FrameLayout) rootView);
    }
    // Example: if ivLiveCover is absent, ad, bottomLayer and clLeftCover pass, id is 2131362552,
    // and its resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
