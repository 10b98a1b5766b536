/*
 * Declares the data-binding base for a vertical goods item in a dialog. It holds nine views:
 * layouts, icon and badge images, and title, subtitle, price and original-price texts. It declares
 * an abstract VipGoodsBean setter but keeps no bindable field for it. Instances come from the
 * inflate and bind factories, which share one layout constant and return the generated subclass.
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

public abstract class LayoutDialogKanVerticalGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final UIConstraintLayout itemLayout;

  public LayoutDialogKanVerticalGoodsItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView imageIcon,
      LinearLayout priceLayout, TextView titleText, TextView subtitleText, ImageView badgeImage,
      TextView priceText, TextView originalPriceText, UIConstraintLayout itemLayout) {
    // Zero observed local fields, so the binding never rebinds on its own in response to model
    // changes.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageIcon = imageIcon;
    this.priceLayout = priceLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.itemLayout = itemLayout;
  }

  /**
   * The subclass decides what happens to the value; nothing in this class stores it.
   */
  public abstract void setVipGoods(@Nullable VipGoodsBean vipGoods);

  /**
   * When attachToRoot is true the inflated view is also added to root; the binding returned is the
   * generated subclass cast to this type.
   */
  @NonNull
  public static LayoutDialogKanVerticalGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (LayoutDialogKanVerticalGoodsItemBinding) ViewDataBinding.inflateInternal(inflater,
        2131558724, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDialogKanVerticalGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return (LayoutDialogKanVerticalGoodsItemBinding) ViewDataBinding.inflateInternal(inflater,
        2131558724, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one, using the same
   * layout constant as the factories above.
   */
  public static LayoutDialogKanVerticalGoodsItemBinding bind(@NonNull View view) {
    return (LayoutDialogKanVerticalGoodsItemBinding) ViewDataBinding.bind(
        DataBindingUtil.getDefaultComponent(), view, 2131558724);
  }
}
