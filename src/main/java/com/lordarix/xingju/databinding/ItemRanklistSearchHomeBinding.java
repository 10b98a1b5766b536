/*
 * Holds the background image, title image and theater list container for the search-home rank list
 * layout, plus the SearchRankListVM variable. Instances are created by inflating
 * item_ranklist_search_home or by binding an existing view of it. No abstract setter is declared,
 * so the variable is set through setVariable using the id the subclass matches. Both inflate
 * variants use the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.search.vm.SearchRankListVM;

public abstract class ItemRanklistSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final LinearLayout theaterList;

  @Bindable
  public SearchRankListVM mSearchRankListVM;

  public ItemRanklistSearchHomeBinding(Object _bindingComponent, View _root,
      ImageView topBgImage, ImageView titleImage, LinearLayout theaterList) {
    // 0 local observable fields, so no view model property is watched for changes.
    super(_bindingComponent, _root, 0);
    this.topBgImage = topBgImage;
    this.titleImage = titleImage;
    this.theaterList = theaterList;
  }

  @NonNull
  public static ItemRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRanklistSearchHomeBinding>inflateInternal(inflater, R.layout.item_ranklist_search_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRanklistSearchHomeBinding>inflateInternal(inflater, R.layout.item_ranklist_search_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding that ViewDataBinding.bind produces for this layout id, cast to this type;
   * the view must come from that layout.
   */
  public static ItemRanklistSearchHomeBinding bind(@NonNull View view) {
    return (ItemRanklistSearchHomeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ranklist_search_home);
  }
}
