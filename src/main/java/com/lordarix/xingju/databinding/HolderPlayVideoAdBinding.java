/*
 * Declares the abstract binding for the video-ad holder layout. It keeps final references to an
 * image view, a text view, a frame layout and a constraint layout, and a subclass supplies the
 * short-video view model setter. The static helpers inflate the layout, or bind an existing view,
 * through ViewDataBinding with the default component and one fixed layout constant.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel;

public abstract class HolderPlayVideoAdBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  public HolderPlayVideoAdBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatTextView textView, FrameLayout frameLayout,
      ConstraintLayout constraintLayout) {
    // Zero locally observed fields, so no LiveData or observable is tracked through onFieldChange
    // for this layout.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
  }

  public abstract void setShortVideoViewModel(@Nullable ShortVideoViewModel shortVideoViewModel);

  /**
   * With attachToRoot false, the parent only supplies layout params and the inflated view is not
   * added to it.
   */
  @NonNull
  public static HolderPlayVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (HolderPlayVideoAdBinding) ViewDataBinding.inflateInternal(inflater, 2131558661, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return (HolderPlayVideoAdBinding) ViewDataBinding.inflateInternal(inflater, 2131558661, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HolderPlayVideoAdBinding bind(@NonNull View view) {
    return (HolderPlayVideoAdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558661);
  }
}
