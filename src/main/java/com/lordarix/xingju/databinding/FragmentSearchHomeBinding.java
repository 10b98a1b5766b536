/*
 * Declares the binding for a search layout and holds eleven of its views as final fields: two
 * ConstraintLayout Groups, two TagContainerLayouts, a RecyclerView inside a layout with a
 * ScrollView, and header, icon, card, status and title views. The static inflate and bind methods
 * share one layout id and the default component. The binding class registered for that layout
 * finds the views and passes them to the constructor in its declared order.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchHomeBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.ImageView ivHeader;
  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting this
   * field shows or hides that whole set at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupEmpty;
  @NonNull
  public final androidx.constraintlayout.widget.Group groupContent;
  @NonNull
  public final android.widget.ImageView ivIcon;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.ScrollView scrollView;
  @NonNull
  public final com.lordarix.xingju.ui.view.ShadowCardView shadowCardView;
  @NonNull
  public final com.lordarix.xingju.ui.view.statusview.StatusView statusView;
  /**
   * This field shares its type with tagContainerHistory, so only the constructor's argument order
   * tells the two apart.
   */
  @NonNull
  public final com.lordarix.xingju.ui.view.androidtagview.TagContainerLayout tagContainerHot;
  @NonNull
  public final com.lordarix.xingju.ui.view.androidtagview.TagContainerLayout tagContainerHistory;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Arguments are assigned strictly by position. Because tagContainerHot and tagContainerHistory,
   * and groupEmpty and groupContent, have the same types, a caller that swaps either pair still
   * compiles but fills each field with the other's view.
   */
  public FragmentSearchHomeBinding(Object _bindingComponent, View _root,
      android.widget.ImageView ivHeader, androidx.constraintlayout.widget.Group groupEmpty,
      androidx.constraintlayout.widget.Group groupContent, android.widget.ImageView ivIcon,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.ScrollView scrollView,
      com.lordarix.xingju.ui.view.ShadowCardView shadowCardView,
      com.lordarix.xingju.ui.view.statusview.StatusView statusView,
      com.lordarix.xingju.ui.view.androidtagview.TagContainerLayout tagContainerHot,
      com.lordarix.xingju.ui.view.androidtagview.TagContainerLayout tagContainerHistory,
      android.widget.TextView tvTitle) {
    // 0 means no observable local fields are tracked, so the base class gets no field-change
    // callbacks from this binding.
    super(_bindingComponent, _root, 0);
    this.ivHeader = ivHeader;
    this.groupEmpty = groupEmpty;
    this.groupContent = groupContent;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shadowCardView = shadowCardView;
    this.statusView = statusView;
    this.tagContainerHot = tagContainerHot;
    this.tagContainerHistory = tagContainerHistory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSearchHomeBinding>inflateInternal(inflater, 2131558640, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must insert the root.
    return ViewDataBinding.<FragmentSearchHomeBinding>inflateInternal(inflater, 2131558640, null, false, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view already inflated from this layout; the cast assumes the base returns this
   * layout's binding type.
   */
  public static FragmentSearchHomeBinding bind(@NonNull View view) {
    return (FragmentSearchHomeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558640);
  }
}
