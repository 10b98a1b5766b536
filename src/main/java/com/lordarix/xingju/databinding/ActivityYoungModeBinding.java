/*
 * Declares the typed fields for a layout with a root container, a list and a title text. A
 * subclass supplies these views through the constructor. The static bind and inflate methods
 * create instances from one layout id with the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityYoungModeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public ActivityYoungModeBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleText) {
    // Passes 0 observable local fields because no @Bindable variable is declared here.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * The returned binding is cast to this type, so the view must belong to this layout.
   */
  public static ActivityYoungModeBinding bind(@NonNull View view) {
    return (ActivityYoungModeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558482);
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityYoungModeBinding>inflateInternal(inflater, 2131558482, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, the same as calling inflate(inflater, null,
   * false).
   */
  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityYoungModeBinding>inflateInternal(inflater, 2131558482, null, false, DataBindingUtil.getDefaultComponent());
  }
}
