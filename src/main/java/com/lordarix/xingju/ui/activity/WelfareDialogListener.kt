/*
 * Receives the welfare dialog's events for the recharge activity: protocol checkbox changes are
 * mirrored into closeButton's selected state. Confirm copies the welfare item into a VipGoodsBean
 * and hands it to payIfAgreed together with a WelfareBuyCallback built on the same dialog.
 */
package com.lordarix.xingju.ui.activity

import com.lordarix.xingju.app.vip.retrieve.VipFirstWelfareOpenDialog
import com.lordarix.xingju.data.response.FirstWelfareRetrieveGoodsBean
import com.lordarix.xingju.data.response.member.VipGoodsBean

/**
 * 首充福利弹窗的回调，处理弹窗交互结果。
 *
 * - onProtocolChanged: 勾选状态变化，同步更新 closeButton 的选中态
 * - onConfirm: 用福利商品构造 VipGoodsBean 并发起购买
 * - onClose: 无操作
 */
class WelfareDialogListener(
    private val activity: NewVipRechargeActivity,
    private val data: FirstWelfareRetrieveGoodsBean,
    private val dialog: VipFirstWelfareOpenDialog
) : VipFirstWelfareOpenDialog.DialogCallback {
    override fun onProtocolChanged(isChecked: Boolean) {
        activity.binding.closeButton.isSelected = isChecked
    }

    override fun onConfirm() {
        // With a null item, confirm does nothing. Only these nine fields are copied, and any other
        // VipGoodsBean parameters keep their defaults.
        data.item?.let { welfareItem ->
            val goods = VipGoodsBean(
                product_id = welfareItem.product_id,
                product_name = welfareItem.product_name,
                price = welfareItem.price,
                market_price = welfareItem.market_price,
                daily_price = welfareItem.daily_price,
                tag = welfareItem.tag,
                auto_rene = welfareItem.auto_rene,
                pay_way = welfareItem.pay_way,
                desc = welfareItem.desc
            )
            activity.payIfAgreed(goods, 2, WelfareBuyCallback(dialog))
        }
    }

    override fun onClose() {
        // 首充福利关闭不需要额外处理
    }
}
