/*
 * Abstract binding for a dialog layout that stores six child views, among them a RecyclerView and
 * several text views passed in by its implementation. bind and both inflate overloads send one
 * layout resource and the default component through ViewDataBinding and cast the result to this
 * type. There are no bindable variables.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSignInTaskNewuserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final AppCompatTextView textButton;

  @NonNull
  public final AppCompatTextView textSubtitle;

  public DialogSignInTaskNewuserBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, AppCompatTextView textTitle,
      RecyclerView recyclerView, TextView textTip, AppCompatTextView textButton,
      AppCompatTextView textSubtitle) {
    // The 0 means no local fields are observed, so nothing here triggers a rebind on data change.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textTitle = textTitle;
    this.recyclerView = recyclerView;
    this.textTip = textTip;
    this.textButton = textButton;
    this.textSubtitle = textSubtitle;
  }

  public static DialogSignInTaskNewuserBinding bind(@NonNull View view) {
    // The view passed in must be the root of this layout, because the layout id given here selects
    // which binding is built.
    return (DialogSignInTaskNewuserBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        2131558580);
  }

  @NonNull
  public static DialogSignInTaskNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true; either way the binding is
    // returned, not the parent.
    return (DialogSignInTaskNewuserBinding) ViewDataBinding.inflateInternal(inflater, 2131558580, parent,
        attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignInTaskNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so no layout params come from a
    // parent.
    return (DialogSignInTaskNewuserBinding) ViewDataBinding.inflateInternal(inflater, 2131558580, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
