/*
 * Typed handle over a gold tag layout: a FrameLayout root plus one bindable string, mGoldTagText,
 * filled through setVariable in the subclass. The factories pass one layout id and the default
 * binding component to ViewDataBinding and cast what it returns to this type.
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

public abstract class RankListItemTagGoldLayoutBinding extends ViewDataBinding {
  /**
   * Root frame from slot 0, which executeBindings rounds with a 2.0 corner radius.
   */
  @NonNull
  public final FrameLayout goldTagRoot;

  /**
   * Text for the inner text view; it is assigned by setVariable with id 4 and stays null before
   * that.
   */
  @Bindable
  public String mGoldTagText;

  public RankListItemTagGoldLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout goldTagRoot) {
    // No local observable fields are tracked; the text arrives only through setVariable.
    super(_bindingComponent, _root, 0);
    this.goldTagRoot = goldTagRoot;
  }

  @NonNull
  public static RankListItemTagGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (RankListItemTagGoldLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558897, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankListItemTagGoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return (RankListItemTagGoldLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558897, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static RankListItemTagGoldLayoutBinding bind(@NonNull View view) {
    return (RankListItemTagGoldLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558897);
  }
}
