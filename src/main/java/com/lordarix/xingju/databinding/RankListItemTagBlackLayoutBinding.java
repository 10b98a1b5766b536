/*
 * Typed handle over a black tag layout with a FrameLayout root and one bindable string,
 * mBlackTagText, which the subclass fills through setVariable. The factories pass one layout id
 * and the default binding component to ViewDataBinding and cast the result to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RankListItemTagBlackLayoutBinding extends ViewDataBinding {
  /**
   * Root frame, taken from slot 0; executeBindings gives it a 2.0 corner radius.
   */
  @NonNull
  public final FrameLayout blackTagRoot;

  /**
   * Text shown in the inner text view; it is set through setVariable with id 4 and is null until
   * then.
   */
  @Bindable
  public String mBlackTagText;

  public RankListItemTagBlackLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout blackTagRoot) {
    // Zero local observable fields: the string is pushed in through setVariable, not observed.
    super(_bindingComponent, _root, 0);
    this.blackTagRoot = blackTagRoot;
  }

  @NonNull
  public static RankListItemTagBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (RankListItemTagBlackLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558896, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankListItemTagBlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return (RankListItemTagBlackLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558896, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static RankListItemTagBlackLayoutBinding bind(@NonNull View view) {
    return (RankListItemTagBlackLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558896);
  }
}
