/*
 * Handles a click on VIP goods by storing the goods on the activity and passing all four arguments
 * unchanged to createVipOrder.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import com.lordarix.xingju.data.response.member.VipGoodsBean

// VIP商品点击下单
internal class VipGoodsOrderHandler(
    private val activity: ShortVideoActivity2
) : (VipGoodsBean, Int, Int?, () -> Unit) -> Unit {
    override fun invoke(
        goods: VipGoodsBean,
        type: Int,
        exchangeCouponId: Int?,
        onError: () -> Unit
    ) {
        // 保存购买节点信息
        activity.vipGoodsBean = goods
        // vipGoodsBean is assigned first, so it already holds the chosen goods when createVipOrder
        // runs or calls onError.
        activity.createVipOrder(
            goods,
            type,
            exchangeCouponId,
            onError
        )
    }
}
