/*
 * Wraps the bottom video-and-live ad layout, whose root is a FrameLayout, behind the ViewBinding
 * interface. Both inflate overloads end in bind, and bind can also be called directly on a view
 * that already exists. bind looks up eight child views only to confirm that each is present. It
 * throws on the first one that is absent. The binding keeps only the root, which getRoot returns.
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

import com.lib.common.widget.alpha.UIFrameLayout;
import com.lib.common.widget.alpha.UIImageView;
import com.lib.common.widget.alpha.UITextView;
import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.TagAdView;

public final class MediationDetailBottomVideoAndLiveAdViewBinding implements ViewBinding {
  /**
   * The only stored reference, so callers reach the children by searching from this root.
   */
  @NonNull
  public final FrameLayout rootView;

  public MediationDetailBottomVideoAndLiveAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationDetailBottomVideoAndLiveAdViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailBottomVideoAndLiveAdViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater with attachToRoot false, which lets it build layout params
    // from parent while the attaching happens on the next step. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mediation_detail_bottom_video_and_live_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationDetailBottomVideoAndLiveAdViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup searches the root's descendants in the order written here. A null result breaks
    // out of this block with id still set to that view. For example, if adCloseImage is present
    // but adHitDesc is absent, the message names the resource for 2131362007. When several views
    // are missing, the order decides which one gets reported.
    missingId: {
      id = 2131361894;
      ImageView adCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (adCloseImage == null) {
        break missingId;
      }

      id = 2131362007;
      UITextView adHitDesc = ViewBindings.findChildViewById(rootView, id);
      if (adHitDesc == null) {
        break missingId;
      }

      id = 2131362073;
      ConstraintLayout adInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (adInfoLayout == null) {
        break missingId;
      }

      id = 2131362551;
      UIFrameLayout adMediationHitLayout = ViewBindings.findChildViewById(rootView, id);
      if (adMediationHitLayout == null) {
        break missingId;
      }

      id = 2131362553;
      UIImageView adOpenImage = ViewBindings.findChildViewById(rootView, id);
      if (adOpenImage == null) {
        break missingId;
      }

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

      // This line runs only after all eight children are found. The cast throws a
      // ClassCastException if the root is not a FrameLayout.
      return new MediationDetailBottomVideoAndLiveAdViewBinding((FrameLayout) rootView);
    }
    // Turns the integer id into its full resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
