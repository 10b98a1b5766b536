/*
 * Wraps an inflated layout whose root is a RelativeLayout, after checking that eleven required
 * child views are present. inflate creates the tree and hands its root to bind. bind can also be
 * run on an existing view, and MediationListitemAdSmallPicBinding.bind does exactly that for one
 * of its children. The first id that cannot be found stops binding with a NullPointerException
 * naming that resource.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediationListitemAdTitleCreativeBtnLayoutBinding implements ViewBinding {
  /**
   * The root given to bind, already cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  public MediationListitemAdTitleCreativeBtnLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationListitemAdTitleCreativeBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: no parent layout params are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdTitleCreativeBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new root rather than the parent;
    // when attachToParent is true the root is added to parent afterwards.
    View root = inflater.inflate(2131558829, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout before any lookup. A root of another class therefore fails
   * with ClassCastException before any child is checked, and on success the same cast view is
   * wrapped.
   */
  @NonNull
  public static MediationListitemAdTitleCreativeBtnLayoutBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its resource name.
    RelativeLayout layout = (RelativeLayout) rootView;
    int id;
    // A failed lookup records its id and breaks out to the throw below. The lookups run in
    // ascending id order, so when several children are missing the smallest of their ids is the
    // one reported.
    missingId: {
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

      // findChildViewById's generic result is cast to the declared type. If the view with this id
      // is not a RelativeLayout, the result is a ClassCastException, not a missing-view report.
      RelativeLayout viewMarketMask = ViewBindings.findChildViewById(rootView, 2131363318);
      if (viewMarketMask == null) {
        id = 2131363318;
        break missingId;
      }

      TextView tvDownloadAction = ViewBindings.findChildViewById(rootView, 2131363550);
      if (tvDownloadAction == null) {
        id = 2131363550;
        break missingId;
      }

      TextView tvVersion = ViewBindings.findChildViewById(rootView, 2131363824);
      if (tvVersion == null) {
        id = 2131363824;
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new MediationListitemAdTitleCreativeBtnLayoutBinding(layout);
    }
    // Example: with every view present except tvVersion, id is 2131363824 and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
