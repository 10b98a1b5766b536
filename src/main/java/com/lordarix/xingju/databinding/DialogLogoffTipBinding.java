/*
 * View binding for the logoff tip dialog, whose root must be a LinearLayout. bind checks in a
 * fixed order that four TextView children exist, then wraps the root. The children are found only
 * to validate the layout and are not kept as fields.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

public final class DialogLogoffTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogLogoffTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoffTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoffTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added only when requested; attachToParent set to true requires
    // a non-null parent.
    View root = inflater.inflate(2131558556, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoffTipBinding bind(@NonNull View rootView) {
    // all four child views must be present, otherwise the missing id is reported
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was searched for. For example, if the third lookup fails, id is 2131363520
    // and that resource's name goes into the message.
    missingId: {
      id = 2131362227;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = 2131362721;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = 2131363520;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new DialogLogoffTipBinding((LinearLayout) rootView);
    }
    // Resolves the failing id to its resource name for the message; an id missing from the
    // resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
