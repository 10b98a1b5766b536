/*
 * Shows a modal that cannot be cancelled: the close image only dismisses it, while the content
 * text first runs confirmCallback and then dismisses. Either path ends in onDismiss, which passes
 * the dialog to dismissCallback2, so a confirm tap fires both callbacks, confirm first.
 */
package com.lordarix.xingju.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordarix.xingju.databinding.DialogFullModeBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import dialogext.setWidthRatio
import app.vip.setDebouncedClickListener

class FullModeDialog : BaseDialogFragment() {

    /**
     * Called from onDismiss after every dismissal, whichever view caused it; while null, nothing
     * is notified.
     */
    var dismissCallback2: ((DialogInterface?) -> Unit)? = null
    var confirmCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with isCancelable = false, this stops outside taps and the back key from
        // closing the dialog, so only the click listeners in onCreateView can dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogFullModeBinding.inflate(inflater, container, false)

        // 关闭
        binding.closeImage.setDebouncedClickListener {
            dismiss()
        }
        // 確定
        binding.contentText.setDebouncedClickListener {
            confirmCallback?.invoke()
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback2?.invoke(dialog)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Applied after super.onStart and again each time the fragment starts.
        setWidthRatio(0.744f)
    }
}
