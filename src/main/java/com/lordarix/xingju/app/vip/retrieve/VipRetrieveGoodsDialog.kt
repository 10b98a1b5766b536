/*
 * Shows a dialog fragment built from DialogVipRetrieveGoodsBinding that cannot be cancelled. It
 * keeps the binding and takes an optional VipRetrieveData that the caller sets before showing.
 * Once the view exists, it copies that value into a local and dismisses itself with state loss
 * allowed. show stores the current epoch-millisecond time in ConfigPresenter.kv under the same key
 * the two-VIP goods dialog writes.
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
import com.lordarix.xingju.databinding.DialogVipRetrieveGoodsBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment
import dialogs.BaseDialog
import retrieve.VipRetrieveData

class VipRetrieveGoodsDialog : BaseDialogFragment(), BaseDialog {
    /**
     * This is assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException. This class never clears it, so it keeps referring to
     * the views after they are destroyed.
     */
    lateinit var binding: DialogVipRetrieveGoodsBinding
    /**
     * This must be set before the fragment's view is created, because onViewCreated reads it only
     * once.
     */
    var callback: VipRetrieveData? = null
    override fun dismiss() {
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
        binding = DialogVipRetrieveGoodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        Logger2.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = callback
        dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        ConfigPresenter.kv.encode("show_vip_retain_goods_at_today", System.currentTimeMillis())
    }

    companion object {
        const val defaultValue = 0
    }
}
