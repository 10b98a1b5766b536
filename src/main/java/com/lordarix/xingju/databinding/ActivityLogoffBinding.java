/*
 * Holds references to an image view, a text view and a web view from one inflated layout. The
 * static inflate and bind factories pass a single layout id to the data binding runtime and return
 * a binding whose three final fields point at those views. The layout declares no variables, so
 * nothing has to be set before the views are used.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UITextView;

public abstract class ActivityLogoffBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final UITextView textView;

  @NonNull
  public final WebView webView;

  /**
   * Passes 0 to the base as the count of observable local fields, so this binding watches no
   * observables. Each view reference is stored once and never reassigned.
   */
  public ActivityLogoffBinding(Object _bindingComponent, View _root, ImageView imageView,
      UITextView textView, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
    this.webView = webView;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, 2131558448, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false: the view is created
    // detached and without parent layout parameters.
    return ViewDataBinding.<ActivityLogoffBinding>inflateInternal(inflater, 2131558448, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated, and casts the result to this type.
   */
  public static ActivityLogoffBinding bind(@NonNull View view) {
    return (ActivityLogoffBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558448);
  }
}
