/*
 * Shows a plain dialog telling the user a permission was refused, with a cancel button and a
 * confirm button that runs onConfirmClick before closing. title, content and onConfirmClick are
 * read in onCreate, so they must be set before show.
 */
package com.lib.base_module.permission

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.lib.base_module.R
import com.lib.base_module.databinding.DialogCommonPermisstionRejectBinding
import app.vip.setDebouncedClickListener

class CommonPermissionRejectDialog(context: Context) : Dialog(context, R.style.common_permission_reject_dialog) {
    private val binding: DialogCommonPermisstionRejectBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_common_permisstion_reject, null, false
    )
    var title: String? = null
    var content: String? = null
    var onConfirmClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置主体内容
        setContentView(binding.root)
        //设置窗口大小及位置
        window?.setGravity(Gravity.CENTER)
        // Stretches the window to full width, and reassigns the attributes so the change is
        // applied.
        window!!.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
        }.let {
            window?.attributes = it
        }
        // 设置窗口意外不可取消
        setCanceledOnTouchOutside(false)
        // Back presses and outside touches cannot close it; only the two buttons do.
        setCancelable(false)

        binding.tvTip.text = content.orEmpty()
        binding.tvTitle.text = title.orEmpty()

        binding.tvCancel.setDebouncedClickListener {
            dismiss()
        }
        binding.tvOk.setDebouncedClickListener {
            onConfirmClick?.invoke()
            dismiss()
        }
    }

    /**
     * Avoids showing over an Activity that is already destroyed.
     */
    override fun show() {
        val activity = context as? Activity
        if (activity != null && activity.isDestroyed) {
            return
        }

        super.show()
    }
}
