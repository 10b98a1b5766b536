/*
 * Declares the abstract data-binding class for a play item layout, holding six final view
 * references and a bindable ShortVideoViewModel. bind and both inflate overloads pass one layout
 * resource id and the default binding component to ViewDataBinding, and a concrete subclass
 * supplies the two setters.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.data.response.TheaterDetailBean;
import com.lordarix.xingju.ui.view.MoreTextView;
import com.lordarix.xingju.ui.viewmodel.ShortVideoViewModel;

public abstract class HolderYoungModePlayBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout content1;
   @NonNull
   public final ConstraintLayout content2;
   @NonNull
   public final ImageView content3;
   @NonNull
   public final LinearLayoutCompat content4;
   @NonNull
   public final MoreTextView content5;
   @NonNull
   public final TextView content6;
   @Bindable
   public ShortVideoViewModel mViewModel;

   public HolderYoungModePlayBinding(
      Object _bindingComponent,
      View _root,
      FrameLayout content1,
      ConstraintLayout content2,
      ImageView content3,
      LinearLayoutCompat content4,
      MoreTextView content5,
      TextView content6
   ) {
      // The base class is told of one observable field, so a subclass tracks a single local field
      // id.
      super(_bindingComponent, _root, 1);
      this.content1 = content1;
      this.content2 = content2;
      this.content3 = content3;
      this.content4 = content4;
      this.content5 = content5;
      this.content6 = content6;
   }

   /**
    * Works on a view already inflated from this layout instead of inflating a new one.
    */
   public static HolderYoungModePlayBinding bind(@NonNull View view) {
      return (HolderYoungModePlayBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558666);
   }

   @NonNull
   public static HolderYoungModePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // When attachToRoot is false, root only supplies layout parameters and the caller must add
      // the returned root view itself.
      return (HolderYoungModePlayBinding)ViewDataBinding.inflateInternal(inflater, 2131558666, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates with no parent and no attaching, so the root view gets no parent layout parameters.
    */
   @NonNull
   public static HolderYoungModePlayBinding inflate(@NonNull LayoutInflater inflater) {
      return (HolderYoungModePlayBinding)ViewDataBinding.inflateInternal(inflater, 2131558666, null, false, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Only the view model is declared here as a bindable field; the detail value has no field in
    * this class.
    */
   public abstract void setDetail(@Nullable TheaterDetailBean detail);

   public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);
}
