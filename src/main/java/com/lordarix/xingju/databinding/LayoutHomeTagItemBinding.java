/*
 * Wraps the home tag item layout, whose root is a single TextView, as a ViewBinding without data
 * binding. inflate builds the view and passes it to bind, which casts the root and wraps it.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lordarix.xingju.R;

public final class LayoutHomeTagItemBinding implements ViewBinding {
  @NonNull
  public final TextView tagText;

  public LayoutHomeTagItemBinding(@NonNull TextView tagText) {
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The tag text view is itself the root, so the same view is returned.
    return tagText;
  }

  @NonNull
  public static LayoutHomeTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to the parent only when asked. This way bind
    // always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_home_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTagItemBinding bind(@NonNull View rootView) {
    // Fails at once, with the parameter name in the message, when the view is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a TextView, which holds only for this layout's
    // root.
    TextView tagText = (TextView) rootView;

    return new LayoutHomeTagItemBinding(tagText);
  }
}
