/*
 * Wraps the live ad layout, whose root is a FrameLayout, so callers can inflate it or adopt an
 * existing view through the ViewBinding interface. Both inflate overloads forward to bind. bind
 * confirms ten required descendants by id before it builds the binding. Only the root view is
 * stored, and getRoot returns it.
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

public final class MediationDetailLiveAdViewBinding implements ViewBinding {
  /**
   * The root FrameLayout; the binding keeps no other view.
   */
  @NonNull
  public final FrameLayout rootView;

  public MediationDetailLiveAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationDetailLiveAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller adds the returned root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailLiveAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the same bind path serves both cases. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.mediation_detail_live_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationDetailLiveAdViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ten checks run top to bottom. A missing view stops the search at once, and id keeps its
    // value for the message. For example, if only videoBottomContainer is absent, the nine earlier
    // checks pass and the throw names the resource for 2131363460.
    missingId: {
      id = 2131362007;
      TextView adHitDesc = ViewBindings.findChildViewById(rootView, id);
      if (adHitDesc == null) {
        break missingId;
      }

      id = 2131362073;
      ConstraintLayout adInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (adInfoLayout == null) {
        break missingId;
      }

      id = 2131362350;
      // Typed as FrameLayout, so the view declared under this id must be a FrameLayout or a
      // subclass of it, or the assignment throws a ClassCastException.
      FrameLayout adPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (adPauseLayout == null) {
        break missingId;
      }

      id = 2131362551;
      FrameLayout adPausePlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (adPausePlayLayout == null) {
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

      id = 2131363335;
      TextView hitLogo = ViewBindings.findChildViewById(rootView, id);
      if (hitLogo == null) {
        break missingId;
      }

      id = 2131363384;
      TextView hitLogoDesc = ViewBindings.findChildViewById(rootView, id);
      if (hitLogoDesc == null) {
        break missingId;
      }

      id = 2131363385;
      TextView hitPlayLabel = ViewBindings.findChildViewById(rootView, id);
      if (hitPlayLabel == null) {
        break missingId;
      }

      id = 2131363460;
      TextView videoBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoBottomContainer == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a FrameLayout.
      return new MediationDetailLiveAdViewBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException, not a checked exception, so callers are
    // not made to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
