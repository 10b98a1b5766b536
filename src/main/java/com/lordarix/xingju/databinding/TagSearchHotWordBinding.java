/*
 * Declares the data-binding base for a hot-word tag, with an icon ImageView, a title TextView and
 * a bindable SearchHotWordVM. Subclasses implement setViewModel, and the static methods inflate or
 * bind the layout through ViewDataBinding with the default component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.search.vm.SearchHotWordVM;

public abstract class TagSearchHotWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public SearchHotWordVM mViewModel;

  /**
   * The argument order differs from TagSearchHistoryBinding, with the root first and the binding
   * component last. The super call still reports 0 observed fields.
   */
  public TagSearchHotWordBinding(View _root, ImageView iconView, TextView titleView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable SearchHotWordVM viewModel);

  @NonNull
  public static TagSearchHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TagSearchHotWordBinding>inflateInternal(inflater, 2131558935, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagSearchHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<TagSearchHotWordBinding>inflateInternal(inflater, 2131558935, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TagSearchHotWordBinding bind(@NonNull View view) {
    // The cast relies on the view coming from this layout, whose id is handed to
    // ViewDataBinding.bind.
    return (TagSearchHotWordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558935);
  }
}
