/*
 * Holds whether an order exists and its PayInfo; both fields are nullable and have no defaults.
 */
package com.lordarix.xingju.data.response.member

data class VipOrderPayInfoBean(
    val has_order: Boolean?,
    val order_detail: PayInfo?
)
