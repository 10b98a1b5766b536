/*
 * Binds the compact player-notification layout, whose root is a LinearLayout. inflate inflates the
 * layout resource and then calls bind. bind checks ten required children in a fixed order,
 * including a LinearLayout content container and several TextViews. The root is cast to
 * LinearLayout after the fourth lookup, so a wrong root type fails at that point rather than at
 * the end. The first missing child throws a NullPointerException naming its resource, and later
 * children are not checked.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

public final class PlayerNotificationLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PlayerNotificationLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually below. A null parent works only when
    // attachToParent is false, since addView would otherwise be called on it.
    View root = inflater.inflate(2131558890, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerNotificationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // The labeled block gives one exit for all failures, with id recording which lookup came back
    // null. For example, if ivPlayPause is missing, id is 2131362594 and the six later lookups are
    // skipped.
    missingId: {
      id = 2131362008;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = 2131362013;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = 2131362511;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = 2131362594;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      // The cast runs before the layoutContent lookup, so a root that is not a LinearLayout throws
      // ClassCastException regardless of the remaining children.
      LinearLayout rootPlayerLayout = (LinearLayout) rootView;

      id = 2131362700;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = 2131363145;
      // The view registered under this identifier must be a TextView. Any other class fails the
      // implicit cast at assignment with ClassCastException instead of the missing-view message.
      TextView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363354;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = 2131363702;
      TextView tvEpisodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeTips == null) {
        break missingId;
      }

      id = 2131363718;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Looked up through the shared R.id.tv_title constant, as in the large notification binding.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, and returns a binding that holds just the root.
      return new PlayerNotificationLayoutBinding(rootPlayerLayout);
    }
    // Maps the failing identifier to its resource name for the exception message. An unknown
    // identifier throws Resources.NotFoundException from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
