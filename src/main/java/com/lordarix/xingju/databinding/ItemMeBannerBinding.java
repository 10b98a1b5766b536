/*
 * Declares the item_me_banner layout binding: it exposes the banner ImageView, holds the bindable
 * MeFragmentBannerVM, and creates or attaches instances through the default DataBindingComponent,
 * with ItemMeBannerBindingImpl supplying the binding logic.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

import app.viewmodel.MeFragmentBannerVM;

public abstract class ItemMeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @Bindable
  public MeFragmentBannerVM mBanner;

  public ItemMeBannerBinding(Object _bindingComponent, View _root, ImageView bannerImage) {
    // The 0 reserves no observed-field slots, so no field of the banner is watched for changes.
    super(_bindingComponent, _root, 0);
    this.bannerImage = bannerImage;
  }

  @NonNull
  public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemMeBannerBinding>inflateInternal(inflater, R.layout.item_me_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMeBannerBinding>inflateInternal(inflater, R.layout.item_me_banner, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMeBannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_me_banner instead of inflating a new one.
    return (ItemMeBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_me_banner);
  }
}
