/*
 * Handles a tap on a goods card by switching the dialog to VIP payment and making that card the
 * checked one.
 */
package com.lordarix.xingju.ui.dialog

import com.drake.brv.BindingAdapter
import com.lordarix.xingju.data.response.member.VipGoodsBean
import com.drake.brv.utils.bindingAdapter

class VipGoodsItemClick(val adapter: BindingAdapter, val dialog: NewVipRechargeDialog) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        val model = adapter.getModel<VipGoodsBean>(p1.modelPosition)
        // Tapping an already checked card does nothing, so a click never clears the selection.
        if (!model.checked) {
            dialog.isVipPay = true
            dialog.binding.tvAgreement.text = dialog.vipAgreementText
            dialog.binding.tvNotice.text = dialog.vipHintText
            // The other list in rvKb is fully unchecked before this card is checked, which then
            // fires VipGoodsCheckedListener.
            dialog.binding.rvKb.bindingAdapter.checkedAll(false)
            adapter.setChecked(p1.modelPosition, true)
        }
    }
}
