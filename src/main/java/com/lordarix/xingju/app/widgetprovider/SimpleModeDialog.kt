/*
 * Shows a modal that cannot be cancelled and has three tap targets: the icon and the title text
 * only dismiss it, while the content text runs confirmCallback before dismissing. Every dismissal
 * passes through onDismiss, which forwards the dialog to dismissCallback3, so a confirm is always
 * followed by the dismiss notification.
 */
package com.lordarix.xingju.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordarix.xingju.databinding.DialogSimpleModeBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import dialogext.setWidthRatio
import app.vip.setDebouncedClickListener

class SimpleModeDialog : BaseDialogFragment() {
    var dismissCallback3: ((DialogInterface?) -> Unit)? = null
    /**
     * Invoked only by the content-text tap, before dismiss(), so it runs while the dialog is still
     * shown.
     */
    var confirmCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogSimpleModeBinding.inflate(inflater, container, false)

        // 关闭
        binding.icon.setDebouncedClickListener {
            dismiss()
        }
        // 確定按钮
        binding.contentText.setDebouncedClickListener {
            confirmCallback?.invoke()
            dismiss()
        }

        // Title taps act like the close icon: there is no confirm, just the dismissal and the
        // dismissCallback3 notification.
        binding.titleText.setDebouncedClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback3?.invoke(dialog)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        setWidthRatio(0.744f)
    }
}
