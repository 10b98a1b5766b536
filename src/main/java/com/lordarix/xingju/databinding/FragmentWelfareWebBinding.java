/*
 * Holds the views of the welfare tab: a title bar, a coin balance block, a PageRefreshLayout,
 * sign-in and task lists, the sign-in button and reward labels. Three of its layouts are exposed
 * under mboundView names rather than descriptive ones. They are public and final like every other
 * field, so callers use them the same way. The factories share one layout id and the default
 * binding component, and nothing is observed.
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

import com.drake.brv.PageRefreshLayout;

/**
 * Binding for the welfare tab (sign-in list, task list, coin balance).
 */
public abstract class FragmentWelfareWebBinding extends ViewDataBinding {

  /**
   * mboundView0, mboundView1 and mboundView2 are ordinary public final ConstraintLayouts, usable
   * by callers like any other field here.
   */
  @NonNull
  public final ConstraintLayout mboundView2;

  @NonNull
  public final ConstraintLayout mboundView0;

  @NonNull
  public final ConstraintLayout llKb;

  @NonNull
  public final ConstraintLayout mboundView1;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * PageRefreshLayout comes from the com.drake.brv library, not from the platform or AndroidX.
   */
  @NonNull
  public final PageRefreshLayout page;

  /**
   * rvSignInList and rvTaskList stay empty until a caller gives each an adapter.
   */
  @NonNull
  public final RecyclerView rvSignInList;

  @NonNull
  public final RecyclerView rvTaskList;

  /**
   * A TextView, so it has no Button behaviour; taps reach caller code only through a listener set
   * on it.
   */
  @NonNull
  public final TextView btSignIn;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView tvSignReward;

  @NonNull
  public final TextView signInUnit;

  @NonNull
  public final TextView kbTxtTv;

  @NonNull
  public final TextView signedHint;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View signInHint;

  /**
   * Fifteen views arrive by position; the four ConstraintLayouts come first and are easy to
   * misorder, since any ConstraintLayout fits each slot.
   */
  public FragmentWelfareWebBinding(Object _bindingComponent,
      View _root,
      ConstraintLayout mboundView2,
      ConstraintLayout mboundView0,
      ConstraintLayout llKb,
      ConstraintLayout mboundView1,
      ConstraintLayout titleBar,
      PageRefreshLayout page,
      RecyclerView rvSignInList,
      RecyclerView rvTaskList,
      TextView btSignIn,
      TextView toolbarRight,
      TextView tvSignReward,
      TextView signInUnit,
      TextView kbTxtTv,
      TextView signedHint,
      View signInHint) {
    // No observed fields, so balances and sign-in state update only through caller calls.
    super(_bindingComponent, _root, 0);
    this.mboundView2 = mboundView2;
    this.mboundView0 = mboundView0;
    this.llKb = llKb;
    this.mboundView1 = mboundView1;
    this.titleBar = titleBar;
    this.page = page;
    this.rvSignInList = rvSignInList;
    this.rvTaskList = rvTaskList;
    this.btSignIn = btSignIn;
    this.toolbarRight = toolbarRight;
    this.tvSignReward = tvSignReward;
    this.signInUnit = signInUnit;
    this.kbTxtTv = kbTxtTv;
    this.signedHint = signedHint;
    this.signInHint = signInHint;
  }

  @NonNull
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root, attachToRoot is ignored and the returned view is detached.
    return (FragmentWelfareWebBinding) ViewDataBinding.inflateInternal(inflater, 2131558658, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentWelfareWebBinding) ViewDataBinding.inflateInternal(inflater, 2131558658, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWelfareWebBinding bind(@NonNull View view) {
    // Keep this id equal to the one in both inflate methods.
    return (FragmentWelfareWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558658);
  }
}
