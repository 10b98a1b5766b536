/*
 * View binding for the web_page_style_2 layout, whose root must be a RelativeLayout. inflate
 * builds the view tree and hands it to bind. bind checks for nine required children in a fixed
 * order: the close and left buttons with their icons, the title bar background and parent, the
 * title bar, the progress bar and the DWebView. It fails on the first one missing. Only the root
 * is kept.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CustomTitleBar;
import com.lib.dsbridge.R;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public final class WebPageStyle2Binding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the already verified root; no child references are stored.
   */
  public WebPageStyle2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPageStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand means root is always the
    // inflated layout, never the parent. A true attachToParent with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.web_page_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPageStyle2Binding bind(@NonNull View rootView) {
    int id;
    // Checks run in order and stop at the first missing view, with id holding that view's resource
    // id when control leaves the block.
    missingId: {
      id = R.id.black_close_btn;
      FrameLayout blackCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (blackCloseBtn == null) {
        break missingId;
      }

      id = R.id.black_close_icon;
      ImageView blackCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (blackCloseIcon == null) {
        break missingId;
      }

      id = R.id.black_left_btn;
      FrameLayout blackLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (blackLeftBtn == null) {
        break missingId;
      }

      id = R.id.black_left_icon;
      ImageView blackLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (blackLeftIcon == null) {
        break missingId;
      }

      id = R.id.title_bar_bg;
      RelativeLayout titleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.web_bar;
      CustomTitleBar webBar = ViewBindings.findChildViewById(rootView, id);
      if (webBar == null) {
        break missingId;
      }

      id = R.id.web_bar_parent;
      RelativeLayout webBarParent = ViewBindings.findChildViewById(rootView, id);
      if (webBarParent == null) {
        break missingId;
      }

      id = R.id.web_view_progress_bar;
      ProgressBar webViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      DWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new WebPageStyle2Binding((RelativeLayout) rootView);
    }
    // getResourceName gives the package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
