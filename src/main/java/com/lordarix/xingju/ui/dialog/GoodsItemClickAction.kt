/*
 * Handles a click on a goods row. Clicking an unchecked row clears isVipPay, restores the coin
 * hint and notice texts, unchecks every row and then checks the clicked one. Clicking a row that
 * is already checked does nothing.
 */
package com.lordarix.xingju.ui.dialog

import app.service.CoroutineUtils
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.data.response.member.VipGoodsBean

internal class GoodsItemClickAction(
    private val adapter: BindingAdapter,
    private val dialog: NewVipRechargeDialog
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (!(adapter.getModel<Any>(holder.modelPosition) as VipGoodsBean).checked) {
            dialog.isVipPay = false
            dialog.binding.kcoinHintView.text = dialog.kcoinHintText
            dialog.binding.kcoinNoticeView.text = dialog.kcoinNoticeText
            CoroutineUtils.getBindingAdapter<BindingAdapter>(dialog.binding.rvGoods).checkedAll(false)
            adapter.setChecked(holder.modelPosition, true)
        }
    }
}
