/*
 * Binds the rank-list count-description item layout to an AllRankListCountDescVM. The static
 * inflate and bind helpers call into ViewDataBinding, which returns the concrete subclass holding
 * the icon and text views. The view model is assigned by variable id rather than through a typed
 * setter.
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
import com.lordarix.xingju.theatertab.model.AllRankListCountDescVM;

public abstract class ItemCountDescAllRanklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView countDescView;

  @NonNull
  public final ImageView iconView;

  /**
   * Has no typed setter; setVariable with id 16 writes it and marks it dirty so that the next
   * binding pass reads it.
   */
  @Bindable
  public AllRankListCountDescVM mCountDescVM;

  public ItemCountDescAllRanklistBinding(View _root, ImageView iconView, TextView countDescView,
      Object _bindingComponent) {
    // The 0 tells the base class there are no observable fields to watch, so edits made inside the
    // view model do not trigger a rebind on their own.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.countDescView = countDescView;
  }

  @NonNull
  public static ItemCountDescAllRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCountDescAllRanklistBinding>inflateInternal(inflater, R.layout.item_count_desc_all_ranklist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCountDescAllRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout params from a container and must be attached
    // by the caller.
    return ViewDataBinding.<ItemCountDescAllRanklistBinding>inflateInternal(inflater, R.layout.item_count_desc_all_ranklist, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCountDescAllRanklistBinding bind(@NonNull View view) {
    return (ItemCountDescAllRanklistBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_count_desc_all_ranklist);
  }
}
