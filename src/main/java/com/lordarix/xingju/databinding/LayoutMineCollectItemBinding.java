/*
 * Declares the binding contract for a collection item with an icon, a poster image, and info,
 * subtitle and title texts in a ConstraintLayout. It exposes those views as public fields and
 * declares no bindable variable. The static inflate and bind methods delegate to the data binding
 * library with the default component, which builds the concrete subclass for this layout.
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

import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutMineCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final UIImageView poster;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in this parameter order, not field order, and the subclass maps its slots to
   * match. 0 observed fields means no automatic updates.
   */
  public LayoutMineCollectItemBinding(Object _bindingComponent, View _root, ImageView icon,
      ConstraintLayout root, UIImageView poster, TextView info, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.root = root;
    this.poster = poster;
    this.info = info;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static LayoutMineCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutMineCollectItemBinding>inflateInternal(inflater, 2131558750, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutMineCollectItemBinding>inflateInternal(inflater, 2131558750, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineCollectItemBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from this same layout.
    return (LayoutMineCollectItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558750);
  }
}
