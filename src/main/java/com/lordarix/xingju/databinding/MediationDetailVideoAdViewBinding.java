/*
 * Binds the video ad layout, whose root is a FrameLayout, through the ViewBinding interface.
 * Inflation goes through inflate, which calls bind. bind can also take a view that was already
 * inflated elsewhere. bind walks twelve required child ids in a fixed order and throws on the
 * first one that is missing. The returned binding carries only the root.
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

import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.TagAdView;

public final class MediationDetailVideoAdViewBinding implements ViewBinding {
  /**
   * Final and set only by the constructor, so a binding always refers to the same tree.
   */
  @NonNull
  public final FrameLayout rootView;

  public MediationDetailVideoAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationDetailVideoAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root with no layout params from a container until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailVideoAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here. The addView below attaches the root when
    // asked to, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.mediation_detail_video_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationDetailVideoAdViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each of the twelve lookups must return non-null for control to reach the return. The first
    // null breaks to the throw with id naming that view. The local's declared type adds a cast, so
    // a view of another class under a matching id throws a ClassCastException at that step.
    missingId: {
      id = 2131362007;
      TextView adHitDesc = ViewBindings.findChildViewById(rootView, id);
      if (adHitDesc == null) {
        break missingId;
      }

      id = 2131362066;
      // Must be a ConstraintLayout, or a subclass of it, for the assignment's cast to succeed.
      ConstraintLayout adInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (adInfoLayout == null) {
        break missingId;
      }

      id = 2131362073;
      ConstraintLayout adMediationHitLayout = ViewBindings.findChildViewById(rootView, id);
      if (adMediationHitLayout == null) {
        break missingId;
      }

      id = 2131362551;
      // Declared as a FrameLayout, so the layout must put a FrameLayout, or a subclass of it,
      // under this id.
      FrameLayout adPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (adPauseLayout == null) {
        break missingId;
      }

      id = 2131362553;
      UIImageView adPausePlayStart = ViewBindings.findChildViewById(rootView, id);
      if (adPausePlayStart == null) {
        break missingId;
      }

      id = 2131363231;
      TagAdView bannerTagView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTagView == null) {
        break missingId;
      }

      id = 2131363384;
      TextView gtCoinPause = ViewBindings.findChildViewById(rootView, id);
      if (gtCoinPause == null) {
        break missingId;
      }

      id = 2131363385;
      TextView gtPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (gtPlayPause == null) {
        break missingId;
      }

      id = 2131363433;
      TextView gtVideoPauseIconImg = ViewBindings.findChildViewById(rootView, id);
      if (gtVideoPauseIconImg == null) {
        break missingId;
      }

      id = 2131363611;
      TextView gtVideoPauseTitle = ViewBindings.findChildViewById(rootView, id);
      if (gtVideoPauseTitle == null) {
        break missingId;
      }

      id = 2131363633;
      TextView hitPlayLabel = ViewBindings.findChildViewById(rootView, id);
      if (hitPlayLabel == null) {
        break missingId;
      }

      id = 2131363766;
      TextView pauseDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (pauseDescTxt == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the root must itself be a FrameLayout.
      return new MediationDetailVideoAdViewBinding((FrameLayout) rootView);
    }
    // Builds the message from the id left behind by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
