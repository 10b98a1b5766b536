/*
 * Holds the category and content text views and the SearchForecastVM variable for the search
 * forecast word layout, and declares setForecastVM for the subclass. It offers static inflate and
 * bind factories for item_search_forecast_word, all using the default binding component. The
 * one-argument inflate has no parent and does not attach.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;
import com.lordarix.xingju.search.vm.SearchForecastVM;

public abstract class ItemSearchForecastWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView cateText;

  @NonNull
  public final TextView contentText;

  @Bindable
  public SearchForecastVM mForecastVM;

  public ItemSearchForecastWordBinding(Object _bindingComponent, View _root,
      TextView cateText, TextView contentText) {
    // 0 local observable fields, so changes inside the view model are not watched.
    super(_bindingComponent, _root, 0);
    this.cateText = cateText;
    this.contentText = contentText;
  }

  public abstract void setForecastVM(@Nullable SearchForecastVM forecastVM);

  @NonNull
  public static ItemSearchForecastWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSearchForecastWordBinding>inflateInternal(inflater, R.layout.item_search_forecast_word, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchForecastWordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemSearchForecastWordBinding>inflateInternal(inflater, R.layout.item_search_forecast_word, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from item_search_forecast_word.
   */
  public static ItemSearchForecastWordBinding bind(@NonNull View view) {
    return (ItemSearchForecastWordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_forecast_word);
  }
}
