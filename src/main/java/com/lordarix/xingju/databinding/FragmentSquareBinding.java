/*
 * Declares the typed binding for the fragment_square layout, giving direct access to its status
 * view, pull-to-refresh layout with its header, content view and feed recycler view. The static
 * factories inflate or bind through ViewDataBinding with the default binding component, which
 * returns the concrete subclass for this layout and fills the five fields.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lordarix.xingju.R;
import com.lordarix.xingju.ui.srl.HomeFeedRefreshHeader;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class FragmentSquareBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final DirectionPreferenceRecyclerView feedRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final HomeFeedRefreshHeader refreshHeader;

  @NonNull
  public final StatusView statusView;

  public FragmentSquareBinding(Object _bindingComponent, View _root,
      View contentView, DirectionPreferenceRecyclerView feedRecyclerView,
      SmartRefreshLayout refreshLayout, HomeFeedRefreshHeader refreshHeader,
      StatusView statusView) {
    // Passes 0 observed local fields, since the layout binds no variables.
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
    this.feedRecyclerView = feedRecyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshHeader = refreshHeader;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSquareBinding>inflateInternal(inflater, R.layout.fragment_square, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSquareBinding bind(@NonNull View view) {
    // Expects a view that was inflated from fragment_square.
    return (FragmentSquareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_square);
  }
}
