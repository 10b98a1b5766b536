/*
 * Binds the toolbar_layout_custom layout, a FrameLayout root that holds a back ImageView and a
 * title TextView, to typed fields. Both inflate overloads finish in bind. Bind looks up the back
 * view first and then the title, and throws naming the first id it does not find.
 */
package com.lib.base_module.databinding;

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

import com.lib.base_module.R;

public final class ToolbarLayoutCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarLayoutCustomBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes stay unresolved until some caller adds the
    // view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the FrameLayout root, not the parent, and bind needs
    // that root. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Id keeps the id tried last, so a failed lookup jumps to the shared error path with the right
    // id. If toolbarBack is found but toolbarTitle is not, the message names toolbarTitle.
    missingId: {
      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ToolbarLayoutCustomBinding((FrameLayout) rootView, toolbarBack, toolbarTitle);
    }
    // The numeric id becomes its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
