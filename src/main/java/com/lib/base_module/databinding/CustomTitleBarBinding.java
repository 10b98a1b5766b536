/*
 * Binds the custom_title_bar layout to typed fields, so callers reach its title text, right-hand
 * text, three icons and three tappable frames without repeated lookups. Both inflate overloads end
 * in bind. Bind finds each child by id in a fixed order, stops at the first one that is absent,
 * and throws with that id's resource name. The root RelativeLayout is exposed twice, through
 * getRoot and through rlRoot, and both refer to the same view.
 */
package com.lib.base_module.databinding;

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

import com.lib.base_module.R;

public final class CustomTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ImageView ivLeftExtra;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final FrameLayout leftBtn;

  @NonNull
  public final FrameLayout rightBtn;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found in the
   * inflated tree first.
   */
  private CustomTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout closeBtn,
      @NonNull ImageView ivCloseIcon, @NonNull ImageView ivLeftExtra, @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivRightIcon, @NonNull FrameLayout leftBtn, @NonNull FrameLayout rightBtn,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvRightText, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.ivCloseIcon = ivCloseIcon;
    this.ivLeftExtra = ivLeftExtra;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.rlRoot = rlRoot;
    this.tvRightText = tvRightText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the XML root are not turned into real LayoutParams
    // until some caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent, and parent still shapes the layout params. When attachToParent is true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.custom_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block sends every failed lookup to one shared error path. Id always holds the
    // id tried last, so if only the tv_title_text view is missing, the message names
    // tv_title_text.
    missingId: {
      id = R.id.close_btn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.iv_close_icon;
      ImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_extra;
      ImageView ivLeftExtra = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftExtra == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.left_btn;
      FrameLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      FrameLayout rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // The root itself serves as rlRoot, so no lookup is needed. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      return new CustomTitleBarBinding((RelativeLayout) rootView, closeBtn, ivCloseIcon,
          ivLeftExtra, ivLeftIcon, ivRightIcon, leftBtn, rightBtn, rlRoot, tvRightText, tvTitleText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
