/*
 * Holds one VIP pay order's detail as nullable fields, except order_time and pay_type, which are
 * non-null Int values.
 */
package com.lordarix.xingju.data.response.member

import bean.ResponseBean

@ResponseBean
data class VipPayOrderDetailBean(
    val account: String?,
    val order_time: Int,
    val product_name: String?,
    val has_tag: Boolean?,
    val tag_url: String?,
    val price: String?,
    val market_price: String?,
    val desc: String?,
    val pay_type: Int,
    val amount_saved: String?
)
