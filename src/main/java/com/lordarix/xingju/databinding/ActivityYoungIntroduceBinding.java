/*
 * Declares the typed view fields for one layout. A subclass fills the five fields through the
 * constructor. The static bind and inflate methods build instances through ViewDataBinding, and
 * all three use the default binding component and the same layout id.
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

import com.lordarix.xingju.app.widget.CustomToolBar;

public abstract class ActivityYoungIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView subtitleText;

  public ActivityYoungIntroduceBinding(Object _bindingComponent, View _root,
      ImageView imageView, CustomToolBar toolBar, TextView titleText, TextView contentText,
      TextView subtitleText) {
    // Passes 0 as the local field count because this class declares no @Bindable variable to
    // observe.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.toolBar = toolBar;
    this.titleText = titleText;
    this.contentText = contentText;
    this.subtitleText = subtitleText;
  }

  /**
   * Casts whatever ViewDataBinding.bind returns, so the view must be a root inflated from this
   * same layout.
   */
  public static ActivityYoungIntroduceBinding bind(@NonNull View view) {
    return (ActivityYoungIntroduceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558481);
  }

  @NonNull
  public static ActivityYoungIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityYoungIntroduceBinding>inflateInternal(inflater, 2131558481, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with no parent and attachToRoot false, so the new view is
   * attached to no view group.
   */
  @NonNull
  public static ActivityYoungIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityYoungIntroduceBinding>inflateInternal(inflater, 2131558481, null, false, DataBindingUtil.getDefaultComponent());
  }
}
