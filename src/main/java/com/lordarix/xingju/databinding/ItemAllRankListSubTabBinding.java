/*
 * Declares the binding type for the item_all_rank_list_sub_tab layout. It holds the bindable
 * AllRankListSubTabVM and offers static factories that either inflate the layout or attach to an
 * existing view, all through DataBindingUtil's default component; the view wiring itself is done
 * by ItemAllRankListSubTabBindingImpl.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.theatertab.model.AllRankListSubTabVM;

public abstract class ItemAllRankListSubTabBinding extends ViewDataBinding {
  @Bindable
  public AllRankListSubTabVM mViewModel;

  public ItemAllRankListSubTabBinding(Object _bindingComponent, View _root) {
    // The 2 is the number of observable local field slots the base class tracks; the
    // implementation registers exactly two LiveData sources, in slots 0 and 1.
    super(_bindingComponent, _root, 2);
  }

  @NonNull
  public static ItemAllRankListSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAllRankListSubTabBinding>inflateInternal(inflater, R.layout.item_all_rank_list_sub_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllRankListSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no container layout parameters are applied
    // to the root.
    return ViewDataBinding.<ItemAllRankListSubTabBinding>inflateInternal(inflater, R.layout.item_all_rank_list_sub_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAllRankListSubTabBinding bind(@NonNull View view) {
    return (ItemAllRankListSubTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_all_rank_list_sub_tab);
  }
}
