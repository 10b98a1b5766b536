/*
 * Declares the data-binding base type for a dialog layout. Of the fifteen views its constructor
 * receives, only view and title are kept as fields. The inflate overloads and bind delegate to
 * ViewDataBinding with this layout's id and the default binding component, then cast the result to
 * this type.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipFinalRetrieveGoodsBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Receives the layout's views from the subclass but stores only view and title. The 0 passed to
   * super means this binding tracks no observable fields.
   */
  public DialogVipFinalRetrieveGoodsBinding(Object _bindingComponent, View _root, View view,
      AppCompatImageView close, AppCompatTextView title, AppCompatImageView icon1,
      AppCompatImageView icon2, AppCompatTextView one, TextView oneLabel,
      AppCompatTextView two, AppCompatTextView twoLabel, AppCompatTextView three,
      AppCompatTextView threeLabel, ImageView coverImageView, TextView four,
      TextView fourLabel, TextView label) {
    super(_bindingComponent, _root, 0);
    this.view = view;
    this.title = title;
  }

  @NonNull
  public static DialogVipFinalRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogVipFinalRetrieveGoodsBinding) ViewDataBinding.inflateInternal(inflater, 2131558596, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged, so root supplies layout parameters when given.
   */
  @NonNull
  public static DialogVipFinalRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogVipFinalRetrieveGoodsBinding) ViewDataBinding.inflateInternal(inflater, 2131558596, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, looked up under the same layout id that the inflate methods
   * use.
   */
  public static DialogVipFinalRetrieveGoodsBinding bind(@NonNull View view) {
    return (DialogVipFinalRetrieveGoodsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558596);
  }
}
