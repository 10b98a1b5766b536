/*
 * Holds a PageRefreshLayout, a RecyclerView and a StatusView, plus a FrameLayout, two
 * ConstraintLayouts, two image views, a UITextView, a LinearLayout and a TextView, each exposed as
 * a final field. The static inflate and bind factories pass one layout id to the data binding
 * runtime and return the filled binding. No bindable variables are declared, so a caller can use
 * the views right after inflation.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.lib.common.widget.alpha.UITextView;
import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class ActivityMineHistoryBinding extends ViewDataBinding {
  /**
   * rootLayout and contentLayout share the ConstraintLayout type, just as imageView and
   * actionImageView share AppCompatImageView, so only the constructor argument position tells them
   * apart.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final AppCompatImageView actionImageView;

  @NonNull
  public final UITextView textView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Takes the eleven views by position. Because two pairs of parameters share a type, swapping
   * either pair would still compile but would point the fields at the wrong views.
   */
  public ActivityMineHistoryBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, FrameLayout frameLayout, AppCompatImageView imageView,
      ConstraintLayout contentLayout, PageRefreshLayout refreshLayout, RecyclerView recyclerView,
      StatusView statusView, AppCompatImageView actionImageView, UITextView textView,
      LinearLayout linearLayout, TextView titleView) {
    // Passes 0 observable local fields, so the binding watches no observables; every reference is
    // set exactly once.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.actionImageView = actionImageView;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.titleView = titleView;
  }

  /**
   * root gives layout parameters; the view is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMineHistoryBinding>inflateInternal(inflater, 2131558453, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the tree with no parent; the caller is left to attach the root view.
   */
  @NonNull
  public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMineHistoryBinding>inflateInternal(inflater, 2131558453, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already exists; it must come from the same layout for the cast to succeed.
   */
  public static ActivityMineHistoryBinding bind(@NonNull View view) {
    return (ActivityMineHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558453);
  }
}
