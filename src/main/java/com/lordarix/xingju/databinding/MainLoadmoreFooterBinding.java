/*
 * Provides a view binding for a footer layout whose root is a ConstraintLayout. inflate builds the
 * view tree and passes it to bind. bind confirms that five required children exist, handing three
 * of them to their own binding classes along the way, and only then wraps the root. If any child
 * is absent it throws with the name of the missing id. The binding exposes the root through
 * rootView and getRoot.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lordarix.xingju.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class MainLoadmoreFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MainLoadmoreFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLoadmoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root. Attachment is done
    // separately so the value bound is always the inflated root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(2131558803, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLoadmoreFooterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if the first lookup succeeds and the second fails,
    // the exception names the second id.
    missingId: {
      id = 2131362629;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = 2131362857;
      View refreshBottomBlack = ViewBindings.findChildViewById(rootView, id);
      if (refreshBottomBlack == null) {
        break missingId;
      }
      // The nested root is handed to its own binding class as soon as it is found, before the next
      // lookup runs.
      LayoutRefreshBottomBlackBinding binding_refreshBottomBlack = LayoutRefreshBottomBlackBinding.bind(refreshBottomBlack);

      id = 2131362858;
      View refreshBottom = ViewBindings.findChildViewById(rootView, id);
      if (refreshBottom == null) {
        break missingId;
      }
      LayoutRefreshBottomBinding binding_refreshBottom = LayoutRefreshBottomBinding.bind(refreshBottom);

      id = 2131362859;
      View refreshHistoryBottom = ViewBindings.findChildViewById(rootView, id);
      if (refreshHistoryBottom == null) {
        break missingId;
      }
      LayoutRefreshHistoryBottomBinding binding_refreshHistoryBottom = LayoutRefreshHistoryBottomBinding.bind(refreshHistoryBottom);

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new MainLoadmoreFooterBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the int id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
