/*
 * Declares the binding that holds nine views of a goods item layout, each set once through the
 * constructor by a concrete subclass. Static factories either inflate the layout or attach to a
 * view already inflated from it, and callers then read the view fields directly. setBean is the
 * hook through which a subclass receives the VipGoodsBean variable.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lordarix.xingju.data.response.member.VipGoodsBean;

public abstract class LayoutDialogVipGoodsItem2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final UIConstraintLayout itemLayout;

  /**
   * The 0 passed to super means this binding tracks no observable fields, so no LiveData or
   * Observable listener slots are set up.
   */
  public LayoutDialogVipGoodsItem2Binding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView ivCover, LinearLayout layoutPrice,
      TextView tvOriginalPrice, TextView tvPrice, ImageView ivCheck, TextView tvTag,
      TextView tvDesc, UIConstraintLayout itemLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.layoutPrice = layoutPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.ivCheck = ivCheck;
    this.tvTag = tvTag;
    this.tvDesc = tvDesc;
    this.itemLayout = itemLayout;
  }

  public abstract void setBean(@Nullable VipGoodsBean bean);

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutDialogVipGoodsItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVipGoodsItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutDialogVipGoodsItem2Binding>inflateInternal(inflater, 2131558727, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an existing hierarchy instead of inflating one; the view must be a root inflated from
   * the same layout id given here.
   */
  public static LayoutDialogVipGoodsItem2Binding bind(@NonNull View view) {
    return (LayoutDialogVipGoodsItem2Binding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558727);
  }
}
