/*
 * View binding for the home history content row. It looks up eight views below the inflated root
 * and holds them as final fields. The inflate overloads inflate the row, add it to the parent only
 * on request, and then call bind. bind checks each required id in sequence and exits at the first
 * missing one, throwing with that id's resource name, so a partly matching layout never yields an
 * instance.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;
import com.lib.common.widget.alpha.UITextView;

public final class LayoutNewHomeHistoryContentItemBinding implements ViewBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final UIImageView arrowView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final UITextView actionTextView;

  /**
   * The row root that getRoot hands back.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  public LayoutNewHomeHistoryContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull UIImageView arrowView,
      @NonNull UITextView actionTextView, @NonNull TextView titleView, @NonNull TextView timeView,
      @NonNull TextView contentView, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.actionTextView = actionTextView;
    this.titleView = titleView;
    this.timeView = timeView;
    this.contentView = contentView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewHomeHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHomeHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent is used for layout params only; attaching happens in the next step if
    // requested.
    View root = inflater.inflate(2131558755, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHomeHistoryContentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on break it identifies the view that was absent.
    missingId: {
      id = 2131362050;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362095;
      UIConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = 2131362564;
      ImageView maraName = ViewBindings.findChildViewById(rootView, id);
      if (maraName == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is some other view type.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131362917;
      UIImageView topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = 2131363498;
      UITextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = 2131363559;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131363586;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = 2131363624;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: the root first, then the located views.
      return new LayoutNewHomeHistoryContentItemBinding(layout, iconView,
          topContainer, tvAction, titleView, timeView, contentView, statusView);
    }
    // Resolves the id to its resource name for the error text; an id the resources do not know
    // makes this call throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
