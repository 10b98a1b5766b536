/*
 * Shows a new tip dialog for each emitted gift tip and stores it in dialogRef, so the holder of
 * the reference can reach the dialog shown most recently.
 */
package com.lordarix.xingju.theatertab.view

import androidx.lifecycle.Observer
import com.lordarix.xingju.app.vip.VipGiftsTipDialog
import kotlin.jvm.internal.Ref
import vip.model.VipGiftsTip

/**
 * 收到会员礼包数据时弹出提示弹窗，并记录当前弹窗
 */
class VipGiftsObserver(
    private val dialogRef: Ref.ObjectRef<VipGiftsTipDialog?>,
    private val fragment: TheaterFragment
) : Observer<VipGiftsTip> {

    override fun onChanged(info: VipGiftsTip) {
        val dialog = VipGiftsTipDialog(info).apply {
            summaryProvider = VipGiftsSummaryProvider(fragment)
        }
        dialog.show(fragment.childFragmentManager, "vip_gifts_dialog")
        // Each emission replaces the stored reference with the newest dialog.
        dialogRef.element = dialog
    }
}
