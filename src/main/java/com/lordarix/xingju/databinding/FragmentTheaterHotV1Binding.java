/*
 * Abstract binding for the second version of the hot list layout. It exposes only the root
 * ConstraintLayout. The static inflate and bind methods resolve a concrete binding for one layout
 * id through the default DataBindingComponent.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTheaterHotV1Binding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentTheaterHotV1Binding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // 0 observed fields are tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentTheaterHotV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Casts the inflated binding; with attachToRoot false, root only supplies layout parameters.
    return (FragmentTheaterHotV1Binding) ViewDataBinding.inflateInternal(inflater, 2131558652, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheaterHotV1Binding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentTheaterHotV1Binding) ViewDataBinding.inflateInternal(inflater, 2131558652, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTheaterHotV1Binding bind(@NonNull View view) {
    // Attaches to an already inflated view with the same layout id.
    return (FragmentTheaterHotV1Binding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558652);
  }
}
