/*
 * Holds coin_num and has_coin, both nullable, defaulting to 0 and false.
 */
package com.lordarix.xingju.data.response

data class DailyTaskInfo(
    var coin_num: Int? = 0,
    var has_coin: Boolean? = false,
)
