/*
 * Binds a layout whose root is a RelativeLayout and which must contain one FrameLayout child, with
 * no data-binding variables. The inflate factories inflate without attaching and add the root to
 * the parent only when asked. They then pass the root to bind, which checks that the child exists
 * and wraps the root.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAdBottomVideoItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutAdBottomVideoItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdBottomVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdBottomVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, which bind
    // needs; attaching is done by hand just below.
    View root = inflater.inflate(2131558721, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdBottomVideoItemBinding bind(@NonNull View rootView) {
    // The layout must contain its FrameLayout child
    if ((FrameLayout) ViewBindings.findChildViewById(rootView, 2131362545) == null) {
      String missingId = rootView.getResources().getResourceName(2131362545);
      // Reports the missing child by its resource name instead of the raw id.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a RelativeLayout; any other root type makes it throw
    // ClassCastException.
    return new LayoutAdBottomVideoItemBinding((RelativeLayout) rootView);
  }
}
