/*
 * Holds one VIP recharge record; every field defaults to an empty string or 0L, so all arguments
 * are optional.
 */
package com.lordarix.xingju.data.response.member

import bean.ResponseBean

@ResponseBean
data class VipRechargeListItem(
    var product_name:String="",
    var pay_way:String="",
    var pay_time:Long = 0L,
    var valid_start_time:Long = 0L,
    var valid_end_time:Long = 0L,
    var amount:String = "",
    var order_id:String = ""
)
