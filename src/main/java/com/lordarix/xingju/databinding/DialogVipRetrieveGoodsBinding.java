/*
 * Declares the data-binding base type for a dialog layout. Of the fifteen views its constructor
 * receives, it keeps view, title and icon. The inflate overloads and bind route through
 * ViewDataBinding with this layout's id and the default binding component, and cast the result to
 * this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipRetrieveGoodsBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * The 0 passed to super means no observable fields are tracked. All other views are accepted but
   * not stored.
   */
  public DialogVipRetrieveGoodsBinding(Object _bindingComponent, View _root,
      View view, AppCompatImageView close, AppCompatTextView title, AppCompatImageView icon,
      AppCompatImageView image, AppCompatTextView one, TextView oneLabel,
      AppCompatTextView three, AppCompatTextView threeLabel, AppCompatTextView two,
      AppCompatTextView twoLabel, AppCompatTextView twoLabel1, AppCompatTextView twoLabel2,
      TextView title1, TextView title2) {
    super(_bindingComponent, _root, 0);
    this.view = view;
    this.title = title;
    this.icon = icon;
  }

  @NonNull
  public static DialogVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogVipRetrieveGoodsBinding) ViewDataBinding.inflateInternal(inflater, 2131558599, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged to layout inflation.
   */
  @NonNull
  public static DialogVipRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogVipRetrieveGoodsBinding) ViewDataBinding.inflateInternal(inflater, 2131558599, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from the same layout id that the inflate methods use.
   */
  public static DialogVipRetrieveGoodsBinding bind(@NonNull View view) {
    return (DialogVipRetrieveGoodsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558599);
  }
}
