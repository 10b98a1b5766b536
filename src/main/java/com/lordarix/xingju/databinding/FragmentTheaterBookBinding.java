/*
 * Abstract binding for a layout that exposes no views and no variables. Its static inflate and
 * bind methods create or attach a concrete binding for one layout id through the default
 * DataBindingComponent.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTheaterBookBinding extends ViewDataBinding {

  public FragmentTheaterBookBinding(Object _bindingComponent, View _root) {
    // 0 is the number of observable fields this binding tracks.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static FragmentTheaterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Casts the result to this type; attachToRoot decides whether the inflated view is added to
    // root.
    return (FragmentTheaterBookBinding) ViewDataBinding.inflateInternal(inflater, 2131558650, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheaterBookBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentTheaterBookBinding) ViewDataBinding.inflateInternal(inflater, 2131558650, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTheaterBookBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated, looked up by the same layout id as inflate.
    return (FragmentTheaterBookBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558650);
  }
}
