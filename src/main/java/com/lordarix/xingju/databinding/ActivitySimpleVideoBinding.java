/*
 * Typed view holder for a video screen layout: nine public final view references and a bindable
 * view model field. The constructor tells ViewDataBinding that the subclass observes two objects,
 * and the abstract setViewModel lets that subclass mark its bindings dirty when the model changes.
 * The static factories inflate the layout or attach to a view already inflated from it, using the
 * default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.ui.view.statusview.StatusView;
import com.lordarix.xingju.ui.viewmodel.SimpleVideoViewModel;

public abstract class ActivitySimpleVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the model the bound views read from; it is set only through setViewModel, which also
   * schedules a rebind, and it may be null.
   */
  @Bindable
  public SimpleVideoViewModel mViewModel;

  public ActivitySimpleVideoBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, FrameLayout playerContainer,
      ImageView coverImage, RelativeLayout overlayLayout, ConstraintLayout controlsLayout,
      RecyclerView recyclerView, StatusView statusView, TextView titleView) {
    // The 2 reserves two observed-object slots, which the subclass fills with the view model's
    // loading and error-message LiveData.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.playerContainer = playerContainer;
    this.coverImage = coverImage;
    this.overlayLayout = overlayLayout;
    this.controlsLayout = controlsLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleView = titleView;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is accepted.
   */
  public abstract void setViewModel(@Nullable SimpleVideoViewModel viewModel);

  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only sizes the new views and the tree stays unattached.
    return ViewDataBinding.<ActivitySimpleVideoBinding>inflateInternal(inflater, 2131558469, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned tree is not attached anywhere.
    return ViewDataBinding.<ActivitySimpleVideoBinding>inflateInternal(inflater, 2131558469, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySimpleVideoBinding bind(@NonNull View view) {
    // Expects a view inflated from the same layout id.
    return (ActivitySimpleVideoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558469);
  }
}
