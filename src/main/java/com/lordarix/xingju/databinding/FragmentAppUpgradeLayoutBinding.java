/*
 * Declares a binding for a layout with a title, a description and two text views used as confirm
 * and cancel buttons, plus a bindable UpgradeDialogVm field named viewModel. Static inflate and
 * bind helpers create the binding for one fixed layout resource through the default binding
 * component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.app.upgrade.model.UpgradeDialogVm;

public abstract class FragmentAppUpgradeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * Holds the bound model; no abstract setter for it is declared in this class.
   */
  @Bindable
  public UpgradeDialogVm viewModel;

  public FragmentAppUpgradeLayoutBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView descriptionText,
      AppCompatTextView confirmButton, AppCompatTextView cancelButton) {
    // Reserves two observed-field slots for values a subclass registers.
    super(_bindingComponent, _root, 2);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static FragmentAppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is only attached to when attachToRoot is true and root is non-null.
    return ViewDataBinding.<FragmentAppUpgradeLayoutBinding>inflateInternal(inflater, 2131558619, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentAppUpgradeLayoutBinding>inflateInternal(inflater, 2131558619, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAppUpgradeLayoutBinding bind(@NonNull View view) {
    // The cast only succeeds for a view inflated from this same layout resource.
    return (FragmentAppUpgradeLayoutBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558619);
  }
}
