/*
 * Declares the data-binding base for a bottom bar that shows a last-played item. It holds five
 * views as final fields and one bindable LastPlayInfo variable. The subclass implements
 * setLastPlayInfo and the rebind logic, while this class only stores the views and offers
 * factories. All three factories pass the same layout constant to ViewDataBinding, which builds
 * the subclass instance and returns it cast to this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.app.player.lastplay.LastPlayInfo;

public abstract class LastPlayBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Holds the last value given to setLastPlayInfo and may be null, in which case the subclass
   * fills the bound views with null or default values on the next rebind.
   */
  @Bindable
  public LastPlayInfo mLastPlayInfo;

  public LastPlayBottomLayoutBinding(Object _bindingComponent, View _root,
      AppCompatImageView closeButton, AppCompatImageView coverImage, AppCompatImageView infoButton,
      AppCompatTextView progressText, AppCompatTextView titleText) {
    // Passes zero as the count of observed local fields, so no observable inside LastPlayInfo
    // triggers a rebind on its own; only calls to setLastPlayInfo do.
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.coverImage = coverImage;
    this.infoButton = infoButton;
    this.progressText = progressText;
    this.titleText = titleText;
  }

  public abstract void setLastPlayInfo(@Nullable LastPlayInfo lastPlayInfo);

  @NonNull
  public static LastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (LastPlayBottomLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558720, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LastPlayBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return (LastPlayBottomLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558720, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and must be
   * given the same layout constant as the inflate factories.
   */
  public static LastPlayBottomLayoutBinding bind(@NonNull View view) {
    return (LastPlayBottomLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, 2131558720);
  }
}
