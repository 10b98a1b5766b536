/*
 * Exposes four views of the activity_search layout as final fields and offers static ways to get a
 * binding for that layout. Both inflate overloads pass the layout resource and the default binding
 * component to ViewDataBinding.inflateInternal, while bind attaches to a view tree that is already
 * inflated. The subclass supplies the views through the constructor. The 0 it passes upward means
 * this binding observes no fields of its own.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.view.PasteEditText;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView searchTitle;

  @NonNull
  public final PasteEditText searchInput;

  /**
   * The parameters come in a different order from the field declarations, so callers must pass the
   * views by position in the order listed here.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root,
      PasteEditText searchInput, ImageView clearButton, ImageView backButton, TextView searchTitle) {
    super(_bindingComponent, _root, 0);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.backButton = backButton;
    this.searchTitle = searchTitle;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view tree inflated elsewhere, so no new views are created.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return (ActivitySearchBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
