/*
 * Builds a title, message and two-button dialog from a CommonDialogConfig. Builder2.build creates
 * the config, runs the caller's block on it and attaches it. onCreateDialog reads preventDismiss,
 * onCreateView links the config back to this dialog and binds it to the layout, and onStart sizes
 * the window. The config is held only in a field, so a fragment recreated by the system has none
 * and onStart dismisses it.
 */
package com.lordarix.xingju.ui.dialog.base

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogCommonBinding

/**
 * 通用弹窗
 * 标题
 * 消息
 * 取消 确定
 */
class CommonDialog : BaseDialogFragment() {

    object Builder2 {
        fun build(block: CommonDialogConfig.() -> Unit): CommonDialog {
            return CommonDialog().also {
                val config = CommonDialogConfig()
                // The block runs on the config before the config is attached to the dialog.
                config.block()
                it.config = config
            }
        }
    }

    internal var config: CommonDialogConfig? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (config?.preventDismiss == true) {
            // isCancelable blocks the back key, and setCanceledOnTouchOutside separately blocks
            // taps outside the window.
            isCancelable = false
            dialog.setCanceledOnTouchOutside(false)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = DialogCommonBinding.inflate(inflater, container, false)
        val config = this.config
        if (config != null) {
            // The back-link is what the button actions receive as their dialog argument.
            config.dialog = this
            viewBinding.config = config
            if (config.linkEnabled) {
                // Makes link spans in the message respond to taps, and the transparent highlight
                // hides the tap colour.
                viewBinding.messageText.movementMethod = (LinkMovementMethod.getInstance())
                viewBinding.messageText.highlightColor = (ColorUtils.getColor(R.color.transparent))
            }
            viewBinding.titleText.setTextColor(ColorUtils.getColor(R.color.common_dialog_title_text_color))
        }
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        if (config == null) {
            dismiss()
        }
        val attr = dialog?.window?.attributes ?: return
        // Width is 74.4% of ScreenUtils.getScreenWidth(); if that is 1080, width is 803 pixels.
        attr.width = (ScreenUtils.getScreenWidth() * 0.744).toInt()
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = attr
    }

    companion object {
        private const val DEFAULT_MODE = 0
    }
}
