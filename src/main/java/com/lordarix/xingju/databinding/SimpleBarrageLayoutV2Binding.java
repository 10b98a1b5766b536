/*
 * Declares the view holder for the second barrage layout. It carries a single nullable Boolean,
 * expanded, with an abstract setter, and offers static factories that inflate this layout or
 * attach to an existing view through the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public abstract class SimpleBarrageLayoutV2Binding extends ViewDataBinding {
  /**
   * Nullable. The implementation passes it to its adapter unconverted.
   */
  @Bindable
  public Boolean mExpanded;

  public SimpleBarrageLayoutV2Binding(Object _bindingComponent, View _root) {
    // No views are exposed and no observable slots are reserved, so only setExpanded triggers
    // updates.
    super(_bindingComponent, _root, 0);
  }

  /**
   * Implemented by the concrete binding, which records the change and schedules a rebind.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  @NonNull
  public static SimpleBarrageLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<SimpleBarrageLayoutV2Binding>inflateInternal(inflater, R.layout.simple_barrage_layout_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleBarrageLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SimpleBarrageLayoutV2Binding>inflateInternal(inflater, R.layout.simple_barrage_layout_v2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SimpleBarrageLayoutV2Binding bind(@NonNull View view) {
    // Reuses or creates the binding for a view already holding this layout.
    return (SimpleBarrageLayoutV2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.simple_barrage_layout_v2);
  }
}
