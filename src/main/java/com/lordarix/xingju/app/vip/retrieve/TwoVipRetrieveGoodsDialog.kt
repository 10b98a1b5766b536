/*
 * Shows a dialog fragment inflated from DialogTwoVipRetrieveGoodsBinding that cannot be cancelled
 * and that dismisses itself as soon as its view is created. Every call to show also writes the
 * current epoch-millisecond time to ConfigPresenter.kv under "show_vip_retain_goods_at_today".
 */
package com.lordarix.xingju.app.vip.retrieve

import util.Logger2
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.databinding.DialogTwoVipRetrieveGoodsBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import dialogs.BaseDialog

class TwoVipRetrieveGoodsDialog : BaseDialogFragment(), BaseDialog {
    override fun dismiss() {
        // Closing goes through dismissAllowingStateLoss, so a dismiss after the host has saved its
        // state does not throw.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // Both calls are needed: the first stops taps outside the window from closing it, and
        // setCancelable also stops the back key.
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogTwoVipRetrieveGoodsBinding.inflate(inflater, container, false).root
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
        // The timestamp is written after super.show, so it is recorded whether or not the view is
        // ever created.
        ConfigPresenter.kv.encode("show_vip_retain_goods_at_today", System.currentTimeMillis())
    }
}
