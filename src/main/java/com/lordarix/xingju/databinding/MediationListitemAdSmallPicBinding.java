/*
 * Gives typed access to an inflated ad list-item view tree whose root is a FrameLayout. inflate
 * builds the tree and passes its root to bind. bind checks that seven required child views exist,
 * and one of them is checked again by MediationListitemAdTitleCreativeBtnLayoutBinding.bind. Only
 * then does it wrap the root. The first absent child ends binding with a NullPointerException that
 * carries that child's resource name.
 */
package com.lordarix.xingju.databinding;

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

public final class MediationListitemAdSmallPicBinding implements ViewBinding {
  /**
   * The view given to bind is the only state this binding holds, and getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  public MediationListitemAdSmallPicBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationListitemAdSmallPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationListitemAdSmallPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the root take parent's layout params. inflate
    // then returns the root itself rather than the parent, so bind receives the right view.
    // Attaching happens by hand just below.
    View root = inflater.inflate(2131558828, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationListitemAdSmallPicBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup stores its id and breaks to the throw after this block. Getting to the
    // end of the block returns the binding instead.
    missingId: {
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, 2131361895);
      if (bottomContainer == null) {
        id = 2131361895;
        break missingId;
      }

      View bottomLayout = ViewBindings.findChildViewById(rootView, 2131361898);
      if (bottomLayout == null) {
        id = 2131361898;
        break missingId;
      }
      // The view found for bottomLayout is validated by the nested binding. If a view is missing
      // inside it, that binding throws with its own id before the checks that follow here run.
      MediationListitemAdTitleCreativeBtnLayoutBinding binding_bottomLayout = MediationListitemAdTitleCreativeBtnLayoutBinding.bind(bottomLayout);

      ImageView ivIconClose = ViewBindings.findChildViewById(rootView, 2131362543);
      if (ivIconClose == null) {
        id = 2131362543;
        break missingId;
      }

      ImageView ivPoster = ViewBindings.findChildViewById(rootView, 2131362546);
      if (ivPoster == null) {
        id = 2131362546;
        break missingId;
      }

      ImageView ivDescClose = ViewBindings.findChildViewById(rootView, 2131362547);
      if (ivDescClose == null) {
        id = 2131362547;
        break missingId;
      }

      TextView tvShortPlayName = ViewBindings.findChildViewById(rootView, 2131363548);
      if (tvShortPlayName == null) {
        id = 2131363548;
        break missingId;
      }

      TextView tvShortPlayText = ViewBindings.findChildViewById(rootView, 2131363549);
      if (tvShortPlayText == null) {
        id = 2131363549;
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root class throws
      // ClassCastException, but only after every lookup has passed.
      return new MediationListitemAdSmallPicBinding((FrameLayout) rootView);
    }
    // Example: if ivPoster is found but ivDescClose is not, id holds 2131362547 here and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
