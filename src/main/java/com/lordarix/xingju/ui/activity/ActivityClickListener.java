/*
 * Serves three unrelated click handlers through one listener, picking the behavior from mode and
 * casting target to the matching type. Mode 0 validates the phone login form on a LoginActivity,
 * mode 1 starts one-key login on a LoginOneKeyActivity, and any other value toggles a
 * BindingAdapter. The target's runtime type must agree with the mode, or the cast fails with a
 * ClassCastException.
 */
package com.lordarix.xingju.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.vip.VipUtils;

import com.drake.brv.BindingAdapter;
import com.lib.common.ext.CommExtKt;
import com.lordarix.xingju.databinding.ActivityLoginBinding;
import com.lordarix.xingju.ui.dialog.LoginCheckPrivacyDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target has to be the type that branch casts to.
     */
    public final int mode;
    public final Object target;

    public ActivityClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                LoginActivity activity = (LoginActivity) target;
                int zero = LoginActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatEditText phoneInput = ((ActivityLoginBinding) activity.getBinding()).loginPhone;
                Intrinsics.checkNotNullExpressionValue(phoneInput, "binding.loginPhone");

                // The checks run in a fixed order so each tap shows at most one toast: empty
                // number first, then wrong length, then missing consent. Only a form that passes
                // all three reaches loginWithPhone.
                if (VipUtils.isEmptyText(phoneInput)) {
                    CommExtKt.showToast("手机号不能为空", null, null, 7);
                } else if (StringsKt.trim(String.valueOf(((ActivityLoginBinding) activity.getBinding()).loginPhone.getText())).toString().length() != 11) {
                    CommExtKt.showToast("请先输入正确的手机号", null, null, 7);
                } else if (!((ActivityLoginBinding) activity.getBinding()).topImage.isSelected()) {
                    LoginCheckPrivacyDialog dialog = new LoginCheckPrivacyDialog(activity);
                    dialog.content = ((ActivityLoginBinding) activity.getBinding()).titleText.getText();
                    dialog.onConfirm = new LoginActivity$initView$5$1$1(activity);
                    dialog.show();
                } else {
                    activity.loginWithPhone();
                }
                return;
            }
            case 1: {
                LoginOneKeyActivity activity = (LoginOneKeyActivity) target;
                LoginOneKeyActivity.Companion gate = LoginOneKeyActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startOneKeyLogin();
                return;
            }
            // Every mode other than 0 and 1 lands here, so the target must be a BindingAdapter.
            default: {
                BindingAdapter adapter = (BindingAdapter) target;
                int defaultIndex = MineHistoryActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                adapter.toggle();
                return;
            }
        }
    }
}
