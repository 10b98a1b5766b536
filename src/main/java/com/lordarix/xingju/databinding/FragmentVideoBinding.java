/*
 * Base binding type for a video fragment layout. It exposes a recycler view, a paging refresh
 * layout with its header, a status view, and a ViewStubProxy for content inflated later. The three
 * factory methods inflate or bind the same layout through the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.drake.brv.PageRefreshLayout;
import com.lordarix.xingju.ui.srl.HomeFeedRefreshHeader;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final DirectionPreferenceRecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final HomeFeedRefreshHeader refreshHeader;

  @NonNull
  public final StatusView statusView;

  /**
   * Wraps a ViewStub, so the view and any binding behind it exist only after the stub inflates.
   * The Impl checks for that binding before running its bindings.
   */
  @NonNull
  public final ViewStubProxy contentStub;

  public FragmentVideoBinding(Object _bindingComponent, View _root,
      DirectionPreferenceRecyclerView recyclerView, PageRefreshLayout refreshLayout,
      HomeFeedRefreshHeader refreshHeader, StatusView statusView, ViewStubProxy contentStub) {
    // 0 observed local fields; nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshHeader = refreshHeader;
    this.statusView = statusView;
    this.contentStub = contentStub;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through to the inflater unchanged.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, 2131558655, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // tree.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, 2131558655, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast assumes the layout maps to this binding type.
    return (FragmentVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558655);
  }
}
