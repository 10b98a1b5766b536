/*
 * Binds a sign-in task bubble layout whose root view is itself a single AppCompatTextView.
 * Inflation attaches the view by hand when asked to. bind only checks for null and casts, so there
 * are no child views to look up.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lordarix.xingju.R;

public final class ItemDialogSignInTaskBubblesBinding implements ViewBinding {

  @NonNull
  public final AppCompatTextView rootView;

  public ItemDialogSignInTaskBubblesBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSignInTaskBubblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSignInTaskBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attachToParent true needs a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.item_dialog_sign_in_task_bubbles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSignInTaskBubblesBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so a layout whose root has a different type fails here
    // with a ClassCastException.
    AppCompatTextView bubbleText = (AppCompatTextView) rootView;

    return new ItemDialogSignInTaskBubblesBinding(bubbleText);
  }
}
