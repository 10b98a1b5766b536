/*
 * Declares the views and the bindable CollectEmptyItemVM of the empty-state item, plus static
 * helpers. inflate builds a new view tree from layout_fragment_collect_empty_item, and bind wraps
 * a view already inflated from that layout. Both use the default binding component, and the
 * subclass supplies setItem.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

import app.viewmodel.CollectEmptyItemVM;

public abstract class LayoutFragmentCollectEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @Bindable
  public CollectEmptyItemVM mItem;

  public LayoutFragmentCollectEmptyItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleView) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so changes inside the
    // item never trigger a rebind on their own.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  public abstract void setItem(@Nullable CollectEmptyItemVM item);

  @NonNull
  public static LayoutFragmentCollectEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutFragmentCollectEmptyItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_empty_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentCollectEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, layout params on the XML root are not applied. Use
    // the three-argument form when a parent exists.
    return ViewDataBinding.<LayoutFragmentCollectEmptyItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_empty_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutFragmentCollectEmptyItemBinding bind(@NonNull View view) {
    return (LayoutFragmentCollectEmptyItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_fragment_collect_empty_item);
  }
}
