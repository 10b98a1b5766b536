/*
 * Wraps a small layout with a LinearLayout root that must hold two Buttons. inflate builds the
 * layout and calls bind. bind can also adopt an existing view, checking for both buttons before it
 * keeps the root.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

public final class MediationListitemAdDownloadBtnLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout root; the buttons are reached through it, not through fields.
   */
  @NonNull
  public final LinearLayout rootView;

  public MediationListitemAdDownloadBtnLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationListitemAdDownloadBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdDownloadBtnLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while the addView below attaches only when
    // attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.mediation_listitem_ad_download_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationListitemAdDownloadBtnLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // btnDownload is checked first. If both buttons are missing, the message names the resource
    // for 2131362019.
    missingId: {
      id = 2131362019;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = 2131362020;
      Button btnDownloadSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadSmall == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; any other root type throws a ClassCastException here.
      return new MediationListitemAdDownloadBtnLayoutBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
