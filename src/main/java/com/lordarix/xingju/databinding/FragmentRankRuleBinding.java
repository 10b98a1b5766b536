/*
 * Declares the binding for a fragment layout that exposes an AppCompatImageView and a divider, the
 * divider typed only as View. The static inflate and bind methods share one layout id and the
 * default component, and the registered binding class supplies both views through the constructor.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRankRuleBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;
  /**
   * Typed as a plain View, so only View methods are available on it through this field.
   */
  @NonNull
  public final View divider;

  public FragmentRankRuleBinding(Object _bindingComponent, View _root,
      androidx.appcompat.widget.AppCompatImageView imageView, View divider) {
    // 0 means the base class tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.divider = divider;
  }

  @NonNull
  public static FragmentRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives layout params; the tree joins it only when attachToRoot is true.
    return ViewDataBinding.<FragmentRankRuleBinding>inflateInternal(inflater, 2131558638, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attach.
    return ViewDataBinding.<FragmentRankRuleBinding>inflateInternal(inflater, 2131558638, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view already inflated from this layout and casts the result.
   */
  public static FragmentRankRuleBinding bind(@NonNull View view) {
    return (FragmentRankRuleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558638);
  }
}
