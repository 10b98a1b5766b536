/*
 * Provides a view binding for a FrameLayout-rooted layout that requires eleven child views,
 * including image views, text views, a ConstraintLayout and a TagAdView. inflate builds the tree
 * and hands it to bind. bind looks up each child by id in a fixed order and stops at the first one
 * that is missing, throwing with that id's resource name. Otherwise it returns a binding around
 * the root.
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
import com.lib.common.widget.alpha.UITextView;
import com.lordarix.xingju.ui.view.TagAdView;

public final class MediationDetailBottomImageAdViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public MediationDetailBottomImageAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationDetailBottomImageAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailBottomImageAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root the parent's layout parameters. Adding it
    // afterwards keeps the bound value the inflated root rather than the parent.
    View root = inflater.inflate(2131558818, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationDetailBottomImageAdViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this block, id names the
    // view that was not found. For example, if the first eight lookups succeed and the TagAdView
    // lookup fails, the message names the ninth id.
    missingId: {
      id = 2131361894;
      ImageView bottomAdLabelBgBottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdLabelBgBottomView == null) {
        break missingId;
      }

      id = 2131362007;
      // findChildViewById returns the child typed as the declared variable. A child of another
      // type fails here with ClassCastException rather than with the missing-view error.
      UITextView bottomAdLogoView = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdLogoView == null) {
        break missingId;
      }

      id = 2131362073;
      ConstraintLayout bottomAdTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdTopLayout == null) {
        break missingId;
      }

      id = 2131362547;
      UIImageView btnTagArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnTagArrow == null) {
        break missingId;
      }

      id = 2131362548;
      ImageView btnTagView = ViewBindings.findChildViewById(rootView, id);
      if (btnTagView == null) {
        break missingId;
      }

      id = 2131362549;
      ImageView btnTagViewBg = ViewBindings.findChildViewById(rootView, id);
      if (btnTagViewBg == null) {
        break missingId;
      }

      id = 2131362550;
      ImageView btnTagViewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTagViewBgTop == null) {
        break missingId;
      }

      id = 2131362553;
      UIImageView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = 2131363231;
      TagAdView tagAdView = ViewBindings.findChildViewById(rootView, id);
      if (tagAdView == null) {
        break missingId;
      }

      id = 2131363384;
      TextView textBtnDescView = ViewBindings.findChildViewById(rootView, id);
      if (textBtnDescView == null) {
        break missingId;
      }

      id = 2131363385;
      TextView textBtnView = ViewBindings.findChildViewById(rootView, id);
      if (textBtnView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout's root to be a
      // FrameLayout.
      return new MediationDetailBottomImageAdViewBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a layout without a required child fails at bind
    // time with a readable error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
