/*
 * Wraps the layout_titlebar_view2 layout, whose root is itself a CustomToolBar2, so getRoot and
 * customToolBar2 return the same object. Inflation ends in bind, which needs no child lookups.
 */
package com.lib.base_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.base_module.R;
import com.lib.base_module.widget.CustomToolBar2;

public final class LayoutTitlebarView2Binding implements ViewBinding {
  @NonNull
  private final CustomToolBar2 rootView;

  @NonNull
  public final CustomToolBar2 customToolBar2;

  private LayoutTitlebarView2Binding(@NonNull CustomToolBar2 rootView,
      @NonNull CustomToolBar2 customToolBar2) {
    this.rootView = rootView;
    this.customToolBar2 = customToolBar2;
  }

  @Override
  @NonNull
  public CustomToolBar2 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the toolbar itself. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_titlebar_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarView2Binding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CustomToolBar2 customToolBar2 = (CustomToolBar2) rootView;

    return new LayoutTitlebarView2Binding((CustomToolBar2) rootView, customToolBar2);
  }
}
