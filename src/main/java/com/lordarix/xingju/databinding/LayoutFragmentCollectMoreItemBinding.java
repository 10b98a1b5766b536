/*
 * Declares the cover image, the title view and the bindable CollectMoreItemVM of the more-item
 * layout. It also provides inflate and bind helpers tied to layout_fragment_collect_more_item
 * through the default binding component. The subclass supplies setItem and the view updates.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

import app.viewmodel.CollectMoreItemVM;

public abstract class LayoutFragmentCollectMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleView;

  @Bindable
  public CollectMoreItemVM mItem;

  /**
   * Unlike its sibling bindings, this constructor takes the root view first and the binding
   * component last. The subclass passes its arguments in this same order.
   */
  public LayoutFragmentCollectMoreItemBinding(View _root, ImageView coverImage, TextView titleView,
      Object _bindingComponent) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable CollectMoreItemVM item);

  @NonNull
  public static LayoutFragmentCollectMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFragmentCollectMoreItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_more_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentCollectMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the XML root are not applied.
    return ViewDataBinding.<LayoutFragmentCollectMoreItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_more_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFragmentCollectMoreItemBinding bind(@NonNull View view) {
    return (LayoutFragmentCollectMoreItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_collect_more_item);
  }
}
