/*
 * Abstract data-binding type for the web_page layout with no view fields. Its inflate and bind
 * helpers all delegate to ViewDataBinding using the default binding component.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.R;

public abstract class WebPageBinding extends ViewDataBinding {
  public WebPageBinding(Object _bindingComponent, View _root) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<WebPageBinding>inflateInternal(inflater, R.layout.web_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<WebPageBinding>inflateInternal(inflater, R.layout.web_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WebPageBinding bind(@NonNull View view) {
    // Uses the layout id to pick the binding for an already inflated view and casts it to this
    // type.
    return (WebPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.web_page);
  }
}
