/*
 * Declares only the reason string variable and the static inflate and bind entry points for
 * item_reason_withdraw_fail_dialog. It holds no view fields, so the subclass keeps its own
 * reference to the text view. Both inflate variants use the default binding component.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.R;

public abstract class ItemReasonWithdrawFailDialogBinding extends ViewDataBinding {
  @Bindable
  public String mReason;

  public ItemReasonWithdrawFailDialogBinding(Object _bindingComponent, View _root) {
    // 0 local observable fields and no view fields are passed up.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ItemReasonWithdrawFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemReasonWithdrawFailDialogBinding>inflateInternal(inflater, R.layout.item_reason_withdraw_fail_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReasonWithdrawFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemReasonWithdrawFailDialogBinding>inflateInternal(inflater, R.layout.item_reason_withdraw_fail_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReasonWithdrawFailDialogBinding bind(@NonNull View view) {
    return (ItemReasonWithdrawFailDialogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reason_withdraw_fail_dialog);
  }
}
