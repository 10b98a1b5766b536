/*
 * On confirm, closes the prompt if there is one, marks the recharge dialog's checkBtn selected,
 * then passes the goods and position to the listener's onPay if a listener is set.
 */
package com.lordarix.xingju.ui.dialog

import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.lordarix.xingju.ui.dialog.base.CommonDialog

internal class DoOnPayConfirmAction(
    private val dialog: NewVipRechargeDialog,
    private val bean: VipGoodsBean,
    private val position: Int
) : (CommonDialog?) -> Unit {

    override fun invoke(it: CommonDialog?) {
        it?.dismiss()
        dialog.binding.checkBtn.isSelected = true
        dialog.listener?.onPay(bean, position)
    }
}
