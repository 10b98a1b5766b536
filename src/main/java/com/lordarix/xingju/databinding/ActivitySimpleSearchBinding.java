/*
 * Typed view holder for a search layout, with an input field, two image views and a text view held
 * as public final fields. The constructor stores the views it is given, and the static factories
 * inflate the layout or bind to a view already inflated from it through ViewDataBinding.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySimpleSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView searchButton;

  public ActivitySimpleSearchBinding(Object _bindingComponent, View _root,
      EditText searchInput, ImageView clearButton, ImageView backButton, TextView searchButton) {
    // The 0 means the base class registers no observed objects for this binding.
    super(_bindingComponent, _root, 0);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.searchButton = searchButton;
  }

  @NonNull
  public static ActivitySimpleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to size the new views and the result is not
    // added to it.
    return ViewDataBinding.<ActivitySimpleSearchBinding>inflateInternal(inflater, 2131558468, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimpleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree is not attached anywhere.
    return ViewDataBinding.<ActivitySimpleSearchBinding>inflateInternal(inflater, 2131558468, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySimpleSearchBinding bind(@NonNull View view) {
    // Expects a view inflated from the same layout id.
    return (ActivitySimpleSearchBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558468);
  }
}
