/*
 * Recharge records with a total; defaults to an empty list and zero.
 */
package com.lordarix.xingju.data.response.member

data class RechargeKbRecordListBean(
    val data: List<RechargeKbRecordBean> = emptyList(),
    val total: Int = 0,
)
