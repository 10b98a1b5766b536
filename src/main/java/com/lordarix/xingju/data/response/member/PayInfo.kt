/*
 * Payment response carrying the order and the purchased VIP goods.
 */
package com.lordarix.xingju.data.response.member

data class PayInfo(
    val product_name: String?,
    val amount: Int,
    val pay_type: Int,
    val order_id: String?,
    val goods_item: VipGoodsBean?
)
