/*
 * Pay response: order_id and ali_pay_param are required, and wx_pay_param is optional.
 */
package com.lordarix.xingju.data.response.member

data class VipPayBean(
    val pay_way: Int = 1, // 1-微信，2-支付宝
    val order_id: String,
    val ali_pay_param: String,
    var wx_pay_param: WxVipPayBean? = null
)
