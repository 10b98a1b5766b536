/*
 * Shows a dialog fragment inflated from DialogVipFinalRetrieveGoodsBinding that cannot be
 * cancelled by outside taps or the back key. It dismisses itself with state loss allowed once its
 * view is created.
 */
package com.lordarix.xingju.app.vip.retrieve

import util.Logger2
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordarix.xingju.databinding.DialogVipFinalRetrieveGoodsBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import dialogs.BaseDialog

class VipFinalRetrieveGoodsDialog : BaseDialogFragment(), BaseDialog {

    override fun dismiss() {
        // Routed through the state-loss variant, so a dismiss after the host has saved its state
        // does not throw.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogVipFinalRetrieveGoodsBinding.inflate(inflater, container, false).root
    }

    override fun onStart() {
        super.onStart()
        Logger2.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * This flag lives in the companion, so one value is shared by every instance for the life
         * of the process. Nothing in this class changes it.
         */
        var hasShown = false
    }
}
