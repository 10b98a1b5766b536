/*
 * Declares the typed binding for the fragment_simple_search_result_theater layout, exposing its
 * content container and recycler view as fields. The static inflate and bind factories route
 * through ViewDataBinding with the default binding component, which creates the concrete subclass
 * for this layout id and supplies both views.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.R;

public abstract class FragmentSimpleSearchResultTheaterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSimpleSearchResultTheaterBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat contentLayout, RecyclerView recyclerView) {
    // A local field count of 0 means no observable values are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSimpleSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSimpleSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result_theater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleSearchResultTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root right away; when root is
    // given but not attached, root only supplies layout parameters.
    return ViewDataBinding.<FragmentSimpleSearchResultTheaterBinding>inflateInternal(inflater, R.layout.fragment_simple_search_result_theater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSimpleSearchResultTheaterBinding bind(@NonNull View view) {
    return (FragmentSimpleSearchResultTheaterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_simple_search_result_theater);
  }
}
