/*
 * Declares the item_mine_appointment layout binding: eight child views, the bindable
 * MineAppointmentItemVM, the abstract setAppointment, and factory methods that use the default
 * DataBindingComponent. ItemMineAppointmentBindingImpl maps the views from the inflated tree and
 * writes the appointment's fields into them.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.common.widget.alpha.UIImageView;
import com.lordarix.xingju.R;

import app.viewmodel.MineAppointmentItemVM;

public abstract class ItemMineAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final UIImageView avatarImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView countText;

  @Bindable
  public MineAppointmentItemVM mAppointment;

  public ItemMineAppointmentBinding(Object _bindingComponent, View _root,
      LinearLayoutCompat rootLayout, UIImageView avatarImage, AppCompatTextView nameText,
      AppCompatTextView timeText, LinearLayoutCompat actionLayout, AppCompatTextView statusText,
      AppCompatTextView priceText, AppCompatTextView countText) {
    // No observed-field slots, so changes inside the appointment are not tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.actionLayout = actionLayout;
    this.statusText = statusText;
    this.priceText = priceText;
    this.countText = countText;
  }

  /**
   * The implementation stores the value, marks it dirty and notifies property id 4.
   */
  public abstract void setAppointment(@Nullable MineAppointmentItemVM appointment);

  @NonNull
  public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMineAppointmentBinding>inflateInternal(inflater, R.layout.item_mine_appointment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemMineAppointmentBinding>inflateInternal(inflater, R.layout.item_mine_appointment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineAppointmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_mine_appointment.
    return (ItemMineAppointmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine_appointment);
  }
}
