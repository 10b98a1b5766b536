/*
 * Receives thirteen views from its subclass but keeps only four as public final fields: the
 * container, close image, price text and action text. The LinearLayout and the other nine text
 * views are accepted and not stored. Static factories inflate the layout or bind an existing view
 * through ViewDataBinding, using one shared layout id and the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRenewalBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView priceText;

  public DialogRenewalBackBinding(Object _bindingComponent, View _root,
      ConstraintLayout containerLayout, ImageView closeImage, LinearLayout layout, TextView priceText,
      TextView textView13, TextView textView14, TextView textView15, TextView textView16,
      TextView textView17, TextView actionText, TextView textView182, TextView textView19,
      TextView textView20) {
    // Only containerLayout, closeImage, priceText and actionText outlive the constructor. Code
    // that needs any other view of this layout has to add a field here.
    super(_bindingComponent, _root, 0);
    this.containerLayout = containerLayout;
    this.closeImage = closeImage;
    this.priceText = priceText;
    this.actionText = actionText;
  }

  @NonNull
  public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogRenewalBackBinding) ViewDataBinding.inflateInternal(inflater, 2131558573, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRenewalBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout id as the three-argument factory. Here the root is inflated with no parent and
    // returned detached.
    return (DialogRenewalBackBinding) ViewDataBinding.inflateInternal(inflater, 2131558573, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogRenewalBackBinding bind(@NonNull View view) {
    return (DialogRenewalBackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558573);
  }
}
