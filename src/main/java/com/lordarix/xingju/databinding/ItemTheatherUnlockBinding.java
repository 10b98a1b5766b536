/*
 * Inflates or binds one item layout and verifies, in a fixed order, that eleven required
 * descendants exist before wrapping the root ConstraintLayout. findChildViewById searches below
 * the root by id. The first absent view stops the sequence and becomes a NullPointerException
 * naming its resource. The binding keeps only the root; none of the child references outlive bind.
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

import com.lordarix.xingju.ui.view.QButton;

public final class ItemTheatherUnlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored; callers reach it through rootView or getRoot.
   */
  public ItemTheatherUnlockBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTheatherUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTheatherUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the view itself comes back; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(2131558716, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTheatherUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the id that failed; reaching the return means
    // all eleven checks passed.
    missingId: {
      id = 2131362445;
      ImageView buy100Episodes = ViewBindings.findChildViewById(rootView, id);
      if (buy100Episodes == null) {
        break missingId;
      }

      id = 2131362446;
      ImageView buyMonthNormalVip = ViewBindings.findChildViewById(rootView, id);
      if (buyMonthNormalVip == null) {
        break missingId;
      }

      id = 2131362447;
      ImageView buyMonthSuperVip = ViewBindings.findChildViewById(rootView, id);
      if (buyMonthSuperVip == null) {
        break missingId;
      }

      id = 2131362448;
      ImageView buyTimedVip = ViewBindings.findChildViewById(rootView, id);
      if (buyTimedVip == null) {
        break missingId;
      }

      id = 2131362683;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = 2131362687;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = 2131362949;
      QButton qbutton = ViewBindings.findChildViewById(rootView, id);
      if (qbutton == null) {
        break missingId;
      }

      id = 2131363137;
      TextView tvPriceLast = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLast == null) {
        break missingId;
      }

      id = 2131363240;
      TextView tvPositionBuy100EpisodesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionBuy100EpisodesDesc == null) {
        break missingId;
      }

      id = 2131363248;
      TextView tvPositionBuyMonthNormalVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionBuyMonthNormalVipDesc == null) {
        break missingId;
      }

      id = 2131363249;
      TextView tvPositionBuyTimedVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionBuyTimedVipDesc == null) {
        break missingId;
      }

      // The cast happens only after all ids are found, so a missing view is reported before a root
      // of the wrong type would raise ClassCastException.
      return new ItemTheatherUnlockBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
