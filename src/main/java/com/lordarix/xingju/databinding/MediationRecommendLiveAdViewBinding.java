/*
 * Binds the live-ad recommendation layout, whose root is a FrameLayout. Both inflate overloads
 * inflate the layout resource and then pass the root to bind, so every binding made here has
 * passed the same presence checks. bind looks up nine required child views in a fixed order and
 * wraps only the root. A missing child ends bind with a NullPointerException naming that child's
 * resource. A root that is not a FrameLayout fails the final cast.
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

import com.lordarix.xingju.ui.view.TagAdView;

public final class MediationRecommendLiveAdViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Stores the root as given and looks up no children, so only bind performs the presence checks.
   */
  public MediationRecommendLiveAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationRecommendLiveAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationRecommendLiveAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the view is added by hand below. parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(2131558835, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationRecommendLiveAdViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the identifier it
    // searched for, and every later lookup is skipped. For example, if the adImageGroup lookup
    // fails, control leaves with id equal to 2131362551.
    missingId: {
      id = 2131361899;
      ConstraintLayout adAppGroup = ViewBindings.findChildViewById(rootView, id);
      if (adAppGroup == null) {
        break missingId;
      }

      id = 2131362015;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = 2131362551;
      FrameLayout adImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (adImageGroup == null) {
        break missingId;
      }

      id = 2131363231;
      TagAdView adLabelView = ViewBindings.findChildViewById(rootView, id);
      if (adLabelView == null) {
        break missingId;
      }

      id = 2131363334;
      TextView adSignLeft = ViewBindings.findChildViewById(rootView, id);
      if (adSignLeft == null) {
        break missingId;
      }

      id = 2131363335;
      TextView adSignRight = ViewBindings.findChildViewById(rootView, id);
      if (adSignRight == null) {
        break missingId;
      }

      id = 2131363336;
      TextView adSplashLocation = ViewBindings.findChildViewById(rootView, id);
      if (adSplashLocation == null) {
        break missingId;
      }

      id = 2131363460;
      TextView adSplashTitle = ViewBindings.findChildViewById(rootView, id);
      if (adSplashTitle == null) {
        break missingId;
      }

      id = 2131363551;
      ImageView adSplashTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (adSplashTitleLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new MediationRecommendLiveAdViewBinding((FrameLayout) rootView);
    }
    // getResourceName turns the failing identifier into its full package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
