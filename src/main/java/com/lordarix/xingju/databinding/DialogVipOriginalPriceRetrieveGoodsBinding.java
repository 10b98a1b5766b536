/*
 * Declares the data-binding base type for a dialog layout. It receives twelve views from its
 * subclass but keeps only image, leftLayout and rightLayout as fields. The inflate overloads and
 * bind delegate to ViewDataBinding with this layout's id and the default binding component, then
 * cast the result. Callers therefore work against this type while the subclass fills in the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipOriginalPriceRetrieveGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  /**
   * The 0 passed to super means no observable fields are tracked. The other nine views are
   * accepted but not retained.
   */
  public DialogVipOriginalPriceRetrieveGoodsBinding(Object _bindingComponent, View _root,
      ImageView image, AppCompatImageView close, ConstraintLayout leftLayout,
      AppCompatTextView number, AppCompatImageView shareIcon, ConstraintLayout rightLayout,
      TextView title, AppCompatTextView titleDescription, AppCompatTextView titleDescription2,
      AppCompatTextView titleDescription3, TextView vipPrice, TextView vipPrice2) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  @NonNull
  public static DialogVipOriginalPriceRetrieveGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return (DialogVipOriginalPriceRetrieveGoodsBinding) ViewDataBinding.inflateInternal(inflater, 2131558598, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the view
   * itself.
   */
  @NonNull
  public static DialogVipOriginalPriceRetrieveGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogVipOriginalPriceRetrieveGoodsBinding) ViewDataBinding.inflateInternal(inflater, 2131558598, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from the same layout id that the inflate methods use.
   */
  public static DialogVipOriginalPriceRetrieveGoodsBinding bind(@NonNull View view) {
    return (DialogVipOriginalPriceRetrieveGoodsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, 2131558598);
  }
}
