/*
 * One gold income entry; all five fields default to empty string or zero.
 */
package com.lordarix.xingju.data.response

data class MineIncomeGoldBean(
    var account_id: String = "",
    var name: String = "",
    var created_time: String = "",
    var use_type: Int = 0,
    var species: Int = 0,
)
