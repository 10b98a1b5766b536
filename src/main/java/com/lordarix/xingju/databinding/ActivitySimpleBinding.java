/*
 * Typed view holder for one fixed layout: five public final view references, filled once by the
 * constructor, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. The factories pass the work to ViewDataBinding together with the default
 * binding component, and the library supplies the concrete instance. The fields are final, so a
 * caller can keep them for the life of the binding without rechecking.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySimpleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  public ActivitySimpleBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RecyclerView recyclerView, ImageView coverImage,
      SmartRefreshLayout refreshLayout, TextView titleView) {
    // Passing 0 tells ViewDataBinding that this binding observes no objects, so no change
    // listeners are ever registered for it.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.coverImage = coverImage;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the given id and attaches it to root only when attachToRoot is
    // true; when it is false, root serves only to size the new views.
    return ViewDataBinding.<ActivitySimpleBinding>inflateInternal(inflater, 2131558467, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned views are not attached
    // anywhere.
    return ViewDataBinding.<ActivitySimpleBinding>inflateInternal(inflater, 2131558467, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySimpleBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from the same layout id; the cast relies on the
    // library returning this binding type for that id.
    return (ActivitySimpleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558467);
  }
}
