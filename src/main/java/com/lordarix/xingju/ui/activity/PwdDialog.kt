/*
 * Password gate dialog: tapping the hint text compares the trimmed input with a code built from
 * today's date, dismissing the dialog and running onConfirmCallback on a match or showing a toast
 * otherwise. Outside touches do not close it, and a user cancel runs onDismissCallback.
 */
package com.lordarix.xingju.ui.activity

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import com.lib.common.ext.showToast
import com.lordarix.xingju.databinding.DialogDebugPwdInputBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment

/**
 * 调试用的密码输入弹窗。
 *
 * - 点击弹窗外部不会关闭
 * - 取消弹窗时执行 onDismissCallback
 */
class PwdDialog : BaseDialogFragment() {
    var onDismissCallback: (() -> Unit)? = null
    var onConfirmCallback: (() -> Unit)? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The dismiss() after a correct code does not trigger cancel, so a successful entry never
        // runs onDismissCallback.
        onDismissCallback?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogDebugPwdInputBinding.inflate(inflater, container, false)
        binding.hintText.setOnClickListener {
            // The password is today's month times 2 and day times 3, two digits each (May 7: "1021").
            val code = binding.pwdInput.text.toString().trim()
            val calendar = Calendar.getInstance(Locale.CHINA)
            val format = DecimalFormat("00")
            // MONTH is zero-based, hence the +1. Month times 2 is at most 24 and day times 3 at
            // most 93, so each half has two digits, and January 1 gives "0203".
            if (format.format((calendar[Calendar.MONTH] + 1) * 2) + format.format(calendar[Calendar.DAY_OF_MONTH] * 3) == code) {
                dismiss()
                onConfirmCallback?.invoke()
            } else {
                showToast("密码错误")
            }
        }
        return binding.root
    }
}
