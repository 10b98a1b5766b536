/*
 * Mutable show flag and coin amount, defaulting to hidden and zero.
 */
package com.lordarix.xingju.data.response

data class NewUserWelfareGuideBean(
    var is_show: Boolean = false,
    var coin_val: Int = 0
)
