/*
 * Declares the data-binding contract for a layout with a content group, an image, a status view
 * and a title. Static factories inflate or bind that layout through ViewDataBinding, using the
 * default binding component. The concrete subclass supplies the child views to the constructor.
 * The layout id passed to bind and inflateInternal selects which layout is bound.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.row.ContainerView;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class RenewalDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView titleView;

  public RenewalDetailActivityBinding(Object _bindingComponent, View _root,
      ContainerView descriptionView, Group contentGroup, ImageView imageView, StatusView statusView,
      TextView titleView) {
    // The third argument is the number of observable local fields this binding tracks. Zero means
    // no LiveData or observable is ever registered.
    super(_bindingComponent, _root, 0);
    this.contentGroup = contentGroup;
    this.imageView = imageView;
    this.statusView = statusView;
    this.titleView = titleView;
  }

  public static RenewalDetailActivityBinding bind(@NonNull View view) {
    // Binding goes through the shared binding mapper, keyed on this layout id. The result comes
    // back typed as ViewDataBinding, hence the cast.
    return (RenewalDetailActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558902);
  }

  @NonNull
  public static RenewalDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return (RenewalDetailActivityBinding)inflateInternal(inflater, 2131558902, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RenewalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Works like the one-argument form but forwards parent and attachToParent to the inflater.
    return (RenewalDetailActivityBinding)inflateInternal(inflater, 2131558902, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
