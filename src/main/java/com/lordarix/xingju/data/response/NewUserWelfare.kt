/*
 * Mutable status code, coin amount, cash flag and cash amount, defaulting to zero or false.
 */
package com.lordarix.xingju.data.response

data class NewUserWelfare(
    var status: Int = 0,
    var coin_val: Int = 0,
    var is_cash: Boolean = false,
    var cash_val: Int = 0
)
