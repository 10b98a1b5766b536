/*
 * One money income entry; withdrawal_fail_reasons is nullable with no default, unlike the other
 * fields.
 */
package com.lordarix.xingju.data.response

data class MineIncomeMoneyBean(
    var id: String = "",
    var type: Int = 0,
    var source_type: String = "",
    var time: Long = 0,
    var amount: Double = 0.0,//钱数
    val withdrawal_fail_reasons: List<String>?
)
