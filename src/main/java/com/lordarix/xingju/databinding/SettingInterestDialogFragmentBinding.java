/*
 * Inflates a dialog layout containing a list, a header, a confirm text, a title and a guide view,
 * and confirms all five exist. It then returns a ViewBinding over the root ConstraintLayout. The
 * inflate overloads inflate detached, optionally attach to the given parent, and hand the root to
 * bind. bind checks the ids in a fixed order and throws on the first one absent. The root and
 * confirm views are the only fields kept.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base_module.R;

public final class SettingInterestDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmView;

  public SettingInterestDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull TextView confirmView,
      @NonNull TextView titleView, @NonNull View guide) {
    this.rootView = rootView;
    this.confirmView = confirmView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingInterestDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingInterestDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout root so bind can cast it to ConstraintLayout.
    // Attaching to the parent happens separately below.
    View root = inflater.inflate(2131558908, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingInterestDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block leaves id pointing at the missing
    // view.
    missingId: {
      RecyclerView listView;
      id = 2131363019;
      listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      TextView headerView;
      id = 2131363247;
      headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      TextView confirmView;
      // This id comes from the common base module's R class, not this app's. The layout must give
      // the confirm view that shared id.
      id = R.id.tv_confirm;
      confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      TextView titleView;
      id = 2131363692;
      titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      View guide;
      id = 2131363835;
      guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      // This is reached only when all five lookups have succeeded.
      return new SettingInterestDialogFragmentBinding((ConstraintLayout) rootView, listView,
          confirmView, titleView, guide);
    }
    // The resource name of the missing id goes into the message, showing which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
