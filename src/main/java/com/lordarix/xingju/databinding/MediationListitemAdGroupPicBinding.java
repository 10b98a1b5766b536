/*
 * Binds a list-item ad layout, with a FrameLayout root, that nests two included sub-layouts and
 * five further views. The inflate overloads inflate and then call bind. bind checks each required
 * descendant in order and binds each included sub-layout through its own binding class. A failure
 * there propagates out before the later checks run. Only the root survives in the returned
 * binding.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

public final class MediationListitemAdGroupPicBinding implements ViewBinding {
  /**
   * The root FrameLayout; neither the nested bindings nor the children are kept.
   */
  @NonNull
  public final FrameLayout rootView;

  public MediationListitemAdGroupPicBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationListitemAdGroupPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdGroupPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without attaching; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.mediation_listitem_ad_group_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationListitemAdGroupPicBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Included sub-layouts are looked up as plain Views and then passed to their own bind. That
    // bind may throw its own NullPointerException naming an id inside the sub-layout, not one from
    // this list.
    missingId: {
      id = 2131361898;
      View adTitleCreativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (adTitleCreativeBtn == null) {
        break missingId;
      }
      // Runs before adWidgetImage is even looked up, so an error inside the title sub-layout hides
      // any problem with the views that follow.
      MediationListitemAdTitleCreativeBtnLayoutBinding binding_adTitleCreativeBtn = MediationListitemAdTitleCreativeBtnLayoutBinding.bind(adTitleCreativeBtn);

      id = 2131362438;
      View adWidgetImage = ViewBindings.findChildViewById(rootView, id);
      if (adWidgetImage == null) {
        break missingId;
      }
      // Per MediationListitemAdIconSourceLayoutBinding.bind, this view must be a RelativeLayout
      // holding its four children, or this call throws.
      MediationListitemAdIconSourceLayoutBinding binding_adWidgetImage = MediationListitemAdIconSourceLayoutBinding.bind(adWidgetImage);

      id = 2131362548;
      ImageView imgListItemInmobiPortraitImg = ViewBindings.findChildViewById(rootView, id);
      if (imgListItemInmobiPortraitImg == null) {
        break missingId;
      }

      id = 2131362549;
      ImageView imgListItemInmobiPortraitImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgListItemInmobiPortraitImgLogo == null) {
        break missingId;
      }

      id = 2131362550;
      ImageView imgListItemInmobiPortraitImgSponsored = ViewBindings.findChildViewById(rootView, id);
      if (imgListItemInmobiPortraitImgSponsored == null) {
        break missingId;
      }

      id = 2131362642;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = 2131363548;
      TextView tvListItemRoundrectImageviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemRoundrectImageviewDesc == null) {
        break missingId;
      }

      // Reached only after both nested binds and all five direct lookups succeed.
      return new MediationListitemAdGroupPicBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
