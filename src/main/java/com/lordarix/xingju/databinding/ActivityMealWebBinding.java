/*
 * Exposes a single DWebView from one layout through the dWebView field. The static inflate and
 * bind factories pass the layout id to the data binding runtime, and nothing has to be set before
 * use.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;

public abstract class ActivityMealWebBinding extends ViewDataBinding {
  @NonNull
  public final DWebView dWebView;

  /**
   * Passes 0 observable local fields to the base; the web view reference is final and set once.
   */
  public ActivityMealWebBinding(Object _bindingComponent, View _root, DWebView dWebView) {
    super(_bindingComponent, _root, 0);
    this.dWebView = dWebView;
  }

  @NonNull
  public static ActivityMealWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMealWebBinding>inflateInternal(inflater, 2131558450, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMealWebBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMealWebBinding>inflateInternal(inflater, 2131558450, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the same layout id for the cast to hold.
   */
  public static ActivityMealWebBinding bind(@NonNull View view) {
    return (ActivityMealWebBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558450);
  }
}
