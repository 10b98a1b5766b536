/*
 * Keeps final references to the edit-profile views and a bindable AvatarUploadViewModel. The page
 * hands over the model through setViewModel, which the concrete subclass implements. getViewModel
 * returns only the stored field, so it is null before that call. Unlike the other bindings here,
 * this one asks ViewDataBinding to track 14 observable local fields. The three factories share one
 * layout id and cast the result.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.AvatarUploadViewModel;

/**
 * Binding for the edit-profile page; the view model drives the avatar, nickname, gender and
 * birthday rows and the save button.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView nicknameTipView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView tvPickBirthday;

  @NonNull
  public final TextView tvPickGender;

  @NonNull
  public final TextView tvSaveProfileChange;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Null until setViewModel runs; getViewModel only reads it.
   */
  @Bindable
  public AvatarUploadViewModel mViewModel;

  public ActivityEditProfileBinding(Object _bindingComponent,
      View _root,
      EditText etNickName,
      ImageView ivAvatar,
      ImageView ivBack,
      TextView countTextView,
      TextView nicknameTipView,
      TextView subtitleTextView,
      TextView tvPickBirthday,
      TextView tvPickGender,
      TextView tvSaveProfileChange,
      TextView tvTwo,
      TextView tvAgreement) {
    // 14 is the count of observable local fields ViewDataBinding sets up tracking for; the other
    // bindings here pass 0.
    super(_bindingComponent, _root, 14);
    this.etNickName = etNickName;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.countTextView = countTextView;
    this.nicknameTipView = nicknameTipView;
    this.subtitleTextView = subtitleTextView;
    this.tvPickBirthday = tvPickBirthday;
    this.tvPickGender = tvPickGender;
    this.tvSaveProfileChange = tvSaveProfileChange;
    this.tvTwo = tvTwo;
    this.tvAgreement = tvAgreement;
  }

  /**
   * Declared abstract, so what a new model does to the views depends entirely on the subclass; the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable AvatarUploadViewModel viewModel);

  @Nullable
  public AvatarUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ActivityEditProfileBinding) ViewDataBinding.inflateInternal(inflater, 2131558438, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityEditProfileBinding) ViewDataBinding.inflateInternal(inflater, 2131558438, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout; the factories above always inflate anew.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return (ActivityEditProfileBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558438);
  }
}
