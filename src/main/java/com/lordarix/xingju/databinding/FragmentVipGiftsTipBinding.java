/*
 * Base binding type for the gifts tip layout. It exposes title, content and button text views and
 * holds a bindable VipStub for the layout's expressions to read. The three factory methods inflate
 * or bind one fixed layout through the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vip.model.VipStub;

public abstract class FragmentVipGiftsTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView buttonText;

  /**
   * Null until a binding sets it. Changing this field directly does not by itself request a
   * rebind.
   */
  @Bindable
  public VipStub mTip;

  public FragmentVipGiftsTipBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView contentText, AppCompatTextView buttonText) {
    // 0 observed local fields are declared for this layout.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.contentText = contentText;
    this.buttonText = buttonText;
  }

  @NonNull
  public static FragmentVipGiftsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through to the inflater unchanged.
    return ViewDataBinding.<FragmentVipGiftsTipBinding>inflateInternal(inflater, 2131558657, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipGiftsTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // tree.
    return ViewDataBinding.<FragmentVipGiftsTipBinding>inflateInternal(inflater, 2131558657, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVipGiftsTipBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast assumes the layout maps to this binding type.
    return (FragmentVipGiftsTipBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558657);
  }
}
