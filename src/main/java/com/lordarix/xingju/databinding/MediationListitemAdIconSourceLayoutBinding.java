/*
 * Binds the small icon-and-source layout, whose root is a RelativeLayout. Other bindings bind it
 * as an included sub-layout, by passing the included view straight to bind. bind checks four
 * required children and throws a NullPointerException naming the first one that is missing.
 * Otherwise it wraps the root.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

public final class MediationListitemAdIconSourceLayoutBinding implements ViewBinding {
  /**
   * The RelativeLayout root, exposed as a View through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  public MediationListitemAdIconSourceLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationListitemAdIconSourceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdIconSourceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent used only for layout params. The root is added to parent only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.mediation_listitem_ad_icon_source_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationListitemAdIconSourceLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup. A root that is not a RelativeLayout throws a
    // ClassCastException, not the missing-view error, even when children are also missing.
    RelativeLayout layout = (RelativeLayout) rootView;
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Four lookups in order. If only tvAdWidgetSource is absent, the three earlier checks pass and
    // the message names the resource for 2131363549.
    missingId: {
      id = 2131362543;
      ImageView imgAdWidgetIssue = ViewBindings.findChildViewById(rootView, id);
      if (imgAdWidgetIssue == null) {
        break missingId;
      }

      id = 2131362544;
      FrameLayout imgAdWidgetIssueLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgAdWidgetIssueLayout == null) {
        break missingId;
      }

      id = 2131362546;
      ImageView imgAdWidgetLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAdWidgetLogo == null) {
        break missingId;
      }

      id = 2131363549;
      TextView tvAdWidgetSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAdWidgetSource == null) {
        break missingId;
      }

      // Uses the root already cast above, so no second cast is needed on success.
      return new MediationListitemAdIconSourceLayoutBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
