/*
 * Binds the large-picture list-item ad layout, with a FrameLayout root. The inflate overloads call
 * bind, and bind verifies two included sub-layouts before checking an image and a description
 * text. The included views are passed to their own binding classes' bind, so their inner
 * requirements are enforced here too. The result holds only the root.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

public final class MediationListitemAdLargePicBinding implements ViewBinding {
  /**
   * The root FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  public MediationListitemAdLargePicBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationListitemAdLargePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdLargePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.mediation_listitem_ad_large_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationListitemAdLargePicBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order matters for error reporting: the title sub-layout is checked first, then the icon
    // sub-layout, then the two direct views. The first failure anywhere ends bind.
    missingId: {
      id = 2131361898;
      View adTitleCreativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (adTitleCreativeBtn == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method at once, so the lookups below never
      // run.
      MediationListitemAdTitleCreativeBtnLayoutBinding binding_adTitleCreativeBtn = MediationListitemAdTitleCreativeBtnLayoutBinding.bind(adTitleCreativeBtn);

      id = 2131362438;
      View adWidgetImage = ViewBindings.findChildViewById(rootView, id);
      if (adWidgetImage == null) {
        break missingId;
      }
      // The icon sub-layout must have a RelativeLayout root with its four children, as that
      // class's bind requires.
      MediationListitemAdIconSourceLayoutBinding binding_adWidgetImage = MediationListitemAdIconSourceLayoutBinding.bind(adWidgetImage);

      id = 2131362547;
      ImageView imgListItemRoundrectImageviewPic = ViewBindings.findChildViewById(rootView, id);
      if (imgListItemRoundrectImageviewPic == null) {
        break missingId;
      }

      id = 2131363548;
      TextView tvListItemRoundrectImageviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemRoundrectImageviewDesc == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws a ClassCastException after all
      // checks pass.
      return new MediationListitemAdLargePicBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
