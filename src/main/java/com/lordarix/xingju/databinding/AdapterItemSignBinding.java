/*
 * Finds the three child views of one sign-in grid cell by id and holds them together with the
 * root. Unlike the data bindings here, it is a plain ViewBinding with no binding component. bind
 * checks each id in turn and throws, naming the first one missing, so a layout edit that drops or
 * renames a view fails at bind time rather than on later use.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

/**
 * Plain view binding for one day of the sign-in grid (adapter_item_sign): the day, the reward
 * image and the reward count.
 */
public final class AdapterItemSignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvSignDay;

  public AdapterItemSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImg,
      @NonNull TextView tvItemNum, @NonNull TextView tvSignDay) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.tvItemNum = tvItemNum;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the inflated root and not the parent; the addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.adapter_item_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSignBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the view that was not found, ready for
    // the message below.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterItemSignBinding((LinearLayout) rootView, itemImg, tvItemNum, tvSignDay);
    }
    // For a missing tv_sign_day, getResourceName gives the full package:id/tv_sign_day form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
