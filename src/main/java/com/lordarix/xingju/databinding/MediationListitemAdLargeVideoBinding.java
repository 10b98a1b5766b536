/*
 * Binds the large-video list-item ad layout, with a FrameLayout root. Its structure mirrors the
 * large-picture item except that a FrameLayout takes the place of the image view. inflate calls
 * bind, and bind validates two included sub-layouts through their own bindings, then two direct
 * children. It throws on the first one missing. The binding stores only the root.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

public final class MediationListitemAdLargeVideoBinding implements ViewBinding {
  /**
   * The root FrameLayout; no child views or nested bindings are retained.
   */
  @NonNull
  public final FrameLayout rootView;

  public MediationListitemAdLargeVideoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationListitemAdLargeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdLargeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.mediation_listitem_ad_large_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationListitemAdLargeVideoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The nested bindings are checked before the direct views, so an error inside an included
    // sub-layout is reported ahead of a missing child here.
    missingId: {
      id = 2131361898;
      View adTitleCreativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (adTitleCreativeBtn == null) {
        break missingId;
      }
      MediationListitemAdTitleCreativeBtnLayoutBinding binding_adTitleCreativeBtn = MediationListitemAdTitleCreativeBtnLayoutBinding.bind(adTitleCreativeBtn);

      id = 2131362438;
      View adWidgetImage = ViewBindings.findChildViewById(rootView, id);
      if (adWidgetImage == null) {
        break missingId;
      }
      MediationListitemAdIconSourceLayoutBinding binding_adWidgetImage = MediationListitemAdIconSourceLayoutBinding.bind(adWidgetImage);

      id = 2131362551;
      // Must be a FrameLayout, or a subclass of it, for the typed assignment to succeed.
      FrameLayout imgListItemRoundrectImageviewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgListItemRoundrectImageviewPlayer == null) {
        break missingId;
      }

      id = 2131363548;
      TextView tvListItemRoundrectImageviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemRoundrectImageviewDesc == null) {
        break missingId;
      }

      // Success requires every check above to pass and the root to be a FrameLayout.
      return new MediationListitemAdLargeVideoBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
