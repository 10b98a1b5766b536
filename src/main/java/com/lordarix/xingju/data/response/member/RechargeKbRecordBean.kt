package com.lordarix.xingju.data.response.member

/**
 * One recharge record; date and expiration_date are second timestamps carried as strings, and
 * every text field defaults to empty.
 */
data class RechargeKbRecordBean(
    /**
     * 时间.时间戳 秒
     * format: 时间戳
     * description: 时间.时间戳 秒
     */
    val date: String? = "",
    /**
     * 列表id
     */
    val id: Int = 0,
    /**
     * 支付金额
     */
    val tickets: String? = "",
    /**
     * 充值套餐
     * example: 充值套餐
     */
    val title: String? = "",
    /**
     * 赠送信息
     */
    val tickets_info: String? = "",
    /**
     * 过期时间.时间戳 秒
     * format: 时间戳
     * description: 过期时间.时间戳 秒
     */
    val expiration_date: String? = "",
)
