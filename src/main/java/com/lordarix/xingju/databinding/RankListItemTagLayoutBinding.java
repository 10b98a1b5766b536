/*
 * Typed handle over the plain tag layout: a FrameLayout root and one bindable string, mTagText,
 * set through setVariable in the subclass. The factories give ViewDataBinding one layout id and
 * the default binding component and cast the result. RankListItemLayoutBindingImpl passes this
 * same layout id and variable id 4 to ViewGroupBindings.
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

public abstract class RankListItemTagLayoutBinding extends ViewDataBinding {
  /**
   * Root frame, slot 0, which receives a 2.0 corner radius.
   */
  @NonNull
  public final FrameLayout tagRoot;

  /**
   * Text for the inner text view, set by setVariable with id 4 and null before that.
   */
  @Bindable
  public String mTagText;

  public RankListItemTagLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout tagRoot) {
    // Zero local observable fields; the text is supplied through setVariable.
    super(_bindingComponent, _root, 0);
    this.tagRoot = tagRoot;
  }

  @NonNull
  public static RankListItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (RankListItemTagLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558898, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankListItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return (RankListItemTagLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558898, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static RankListItemTagLayoutBinding bind(@NonNull View view) {
    return (RankListItemTagLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558898);
  }
}
