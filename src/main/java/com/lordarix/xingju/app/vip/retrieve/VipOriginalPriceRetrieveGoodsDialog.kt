/*
 * Shows a dialog fragment inflated from DialogVipOriginalPriceRetrieveGoodsBinding that cannot be
 * cancelled and that dismisses itself with state loss allowed once its view exists. Its show
 * override only delegates to the base class. Unlike the goods dialogs, it records no timestamp
 * when shown.
 */
package com.lordarix.xingju.app.vip.retrieve

import util.Logger2
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.lordarix.xingju.databinding.DialogVipOriginalPriceRetrieveGoodsBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import dialogs.BaseDialog

class VipOriginalPriceRetrieveGoodsDialog : BaseDialogFragment(), BaseDialog {
    override fun dismiss() {
        // The state-loss variant avoids an exception when dismiss is called after the host
        // activity has saved its state.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // This blocks the back key, and the line above blocks outside taps. Together they leave no
        // user gesture that closes the dialog.
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogVipOriginalPriceRetrieveGoodsBinding.inflate(inflater, container, false).root
    }

    override fun onStart() {
        super.onStart()
        Logger2.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }
}
