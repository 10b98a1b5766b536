/*
 * Declares the bound image view and the item variable for the staggered operation tab list layout.
 * It offers static factories that either inflate that layout or bind a view already inflated from
 * it, while the concrete subclass supplies setItem and the binding logic. Both inflate overloads
 * use the default binding component, and the one-argument form inflates with no parent and without
 * attaching.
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
import com.lordarix.xingju.theatertab.model.TabListOperationItemVM;

public abstract class ItemOperationTablistStaggeredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  public TabListOperationItemVM mItem;

  public ItemOperationTablistStaggeredBinding(Object _bindingComponent, View _root,
      ImageView image) {
    // The trailing 0 is the number of local observable fields, so this binding watches none.
    super(_bindingComponent, _root, 0);
    this.image = image;
  }

  public abstract void setItem(@Nullable TabListOperationItemVM item);

  @NonNull
  public static ItemOperationTablistStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemOperationTablistStaggeredBinding>inflateInternal(inflater, R.layout.item_operation_tablist_staggered, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOperationTablistStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemOperationTablistStaggeredBinding>inflateInternal(inflater, R.layout.item_operation_tablist_staggered, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from item_operation_tablist_staggered, the
   * layout id passed to ViewDataBinding.bind.
   */
  public static ItemOperationTablistStaggeredBinding bind(@NonNull View view) {
    return (ItemOperationTablistStaggeredBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_operation_tablist_staggered);
  }
}
