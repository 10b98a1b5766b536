/*
 * View binding for a history content row. It finds eight views under the inflated root and keeps
 * them in final fields. inflate builds the row without a parent link, adds it to the parent when
 * asked, then calls bind. bind looks up each required id in turn and stops at the first one
 * absent, throwing with that id's resource name. It returns an instance only when every lookup
 * succeeds.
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

public final class LayoutNewHistoryContentItemBinding implements ViewBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final UIImageView arrowView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final UITextView actionTextView;

  /**
   * The inflated row itself; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  public LayoutNewHistoryContentItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutNewHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewHistoryContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, while the attach below is done by
    // hand.
    View root = inflater.inflate(2131558753, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewHistoryContentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a check breaks out, id still names the view
    // that was not found.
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

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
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

      // The root comes first, then the found views in the constructor's parameter order.
      return new LayoutNewHistoryContentItemBinding(layout, iconView,
          topContainer, tvAction, titleView, timeView, contentView, statusView);
    }
    // getResourceName turns the missing id into readable text for the message, and throws if the
    // resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
