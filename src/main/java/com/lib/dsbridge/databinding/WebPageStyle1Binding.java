/*
 * View binding that checks a web page hierarchy without keeping references to it. bind confirms
 * that the status bar view, title bar, progress bar and DWebView all exist under the given root,
 * then wraps the root. The children it finds are discarded, so callers can only reach getRoot.
 */
package com.lib.dsbridge.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.common.widget.CustomTitleBar;
import com.lib.dsbridge.R;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public final class WebPageStyle1Binding implements ViewBinding {

  @NonNull
  public final View rootView;

  public WebPageStyle1Binding(@NonNull View view) {
    this.rootView = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPageStyle1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of the labelled block leaves id
    // naming the missing view for the exception below.
    missingId: {
      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.web_bar;
      CustomTitleBar webBar = ViewBindings.findChildViewById(rootView, id);
      if (webBar == null) {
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

      return new WebPageStyle1Binding(rootView);
    }
    // getResourceName gives the full package:type/entry name, making the failing view identifiable
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
