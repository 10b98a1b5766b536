/*
 * Binds an ad list-item tree whose root is a FrameLayout, checking sixteen required child views
 * directly on the root. inflate produces the tree and passes its root to bind. The ids for
 * adDescribe through tvDownloadAction and tvVersion match those checked by
 * MediationListitemAdTitleCreativeBtnLayoutBinding, and ivIconClose, ivPoster, ivDescClose and the
 * two tvShortPlay views match ids in MediationListitemAdSmallPicBinding. Here, though, no nested
 * binding is used. The first missing view raises a NullPointerException with its resource name.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediationListitemAdVerticalPicBinding implements ViewBinding {
  /**
   * Holds the FrameLayout given to bind; it is the only stored state and is what getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  public MediationListitemAdVerticalPicBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationListitemAdVerticalPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without parent layout params and not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdVerticalPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value equal to the inflated root, which bind needs. The
    // parent is only a source of layout params until addView attaches the root below.
    View root = inflater.inflate(2131558830, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationListitemAdVerticalPicBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed check set id and jump straight to the throw. Checks run
    // in ascending id order, so with several views missing, the lowest id is reported.
    missingId: {
      // Each lookup's result is cast to its declared type, so a view of a different class under
      // one of these ids throws ClassCastException rather than being reported as missing.
      LinearLayout adDescribe = ViewBindings.findChildViewById(rootView, 2131361915);
      if (adDescribe == null) {
        id = 2131361915;
        break missingId;
      }

      TextView adSource = ViewBindings.findChildViewById(rootView, 2131361916);
      if (adSource == null) {
        id = 2131361916;
        break missingId;
      }

      TextView adTitle = ViewBindings.findChildViewById(rootView, 2131361928);
      if (adTitle == null) {
        id = 2131361928;
        break missingId;
      }

      Button btnCreative = ViewBindings.findChildViewById(rootView, 2131362018);
      if (btnCreative == null) {
        id = 2131362018;
        break missingId;
      }

      ImageView ivIconClose = ViewBindings.findChildViewById(rootView, 2131362543);
      if (ivIconClose == null) {
        id = 2131362543;
        break missingId;
      }

      ImageView ivPoster = ViewBindings.findChildViewById(rootView, 2131362546);
      if (ivPoster == null) {
        id = 2131362546;
        break missingId;
      }

      ImageView ivDescClose = ViewBindings.findChildViewById(rootView, 2131362547);
      if (ivDescClose == null) {
        id = 2131362547;
        break missingId;
      }

      TextView tvAppname = ViewBindings.findChildViewById(rootView, 2131362888);
      if (tvAppname == null) {
        id = 2131362888;
        break missingId;
      }

      TextView tvDescription = ViewBindings.findChildViewById(rootView, 2131362908);
      if (tvDescription == null) {
        id = 2131362908;
        break missingId;
      }

      TextView tvDeveloper = ViewBindings.findChildViewById(rootView, 2131362909);
      if (tvDeveloper == null) {
        id = 2131362909;
        break missingId;
      }

      TextView tvDownloadcount = ViewBindings.findChildViewById(rootView, 2131362936);
      if (tvDownloadcount == null) {
        id = 2131362936;
        break missingId;
      }

      TextView tvShortPlayName = ViewBindings.findChildViewById(rootView, 2131363548);
      if (tvShortPlayName == null) {
        id = 2131363548;
        break missingId;
      }

      TextView tvShortPlayText = ViewBindings.findChildViewById(rootView, 2131363549);
      if (tvShortPlayText == null) {
        id = 2131363549;
        break missingId;
      }

      TextView tvDownloadAction = ViewBindings.findChildViewById(rootView, 2131363550);
      if (tvDownloadAction == null) {
        id = 2131363550;
        break missingId;
      }

      // videoAdView must be a LinearLayout with id 2131363695; it is the only id checked here that
      // neither of the other two list-item bindings checks.
      LinearLayout videoAdView = ViewBindings.findChildViewById(rootView, 2131363695);
      if (videoAdView == null) {
        id = 2131363695;
        break missingId;
      }

      TextView tvVersion = ViewBindings.findChildViewById(rootView, 2131363824);
      if (tvVersion == null) {
        id = 2131363824;
        break missingId;
      }

      // The cast requires a FrameLayout root; it is applied only after all sixteen lookups
      // succeed.
      return new MediationListitemAdVerticalPicBinding((FrameLayout) rootView);
    }
    // Example: if only tvShortPlayText is absent, the first fifteen checks pass, id becomes
    // 2131363549, and that resource name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
