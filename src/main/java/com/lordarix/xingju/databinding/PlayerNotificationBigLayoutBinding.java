/*
 * Binds the large player-notification layout, whose root is a LinearLayout. inflate inflates the
 * layout resource and passes the root to bind. bind requires five children: two ImageViews and
 * three TextViews, one of them found through the R.id.tv_title constant. The cast of the root
 * happens partway through the checks, so a wrong root type fails before the last two lookups. A
 * missing child raises a NullPointerException naming its resource.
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

public final class PlayerNotificationBigLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PlayerNotificationBigLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerNotificationBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerNotificationBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attachment is done by
    // addView afterwards. A null parent therefore requires attachToParent to be false.
    View root = inflater.inflate(2131558889, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerNotificationBigLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // Each null result breaks out with id set to the identifier being sought. For example, a
    // missing ivPosterBig leaves id at 2131362511 and skips the remaining three steps.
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
      ImageView ivPosterBig = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterBig == null) {
        break missingId;
      }

      // This cast runs before the tvEpisodeTips and tvTitle lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException even when those children are absent.
      LinearLayout rootPlayerLayout = (LinearLayout) rootView;

      id = 2131363702;
      TextView tvEpisodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeTips == null) {
        break missingId;
      }

      // Uses the symbolic R.id.tv_title constant rather than a literal, the same identifier that
      // other bindings in this package look up.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Wraps the root cast above, reached only when every lookup has found its view.
      return new PlayerNotificationBigLayoutBinding(rootPlayerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
