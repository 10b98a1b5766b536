/*
 * Three nullable fields with no defaults, so every caller must pass each one, null included.
 */
package com.lordarix.xingju.data.response

data class AchieveLockVipBean(
    var  device_first_pop: Boolean?,
    var show_reduce_price_pop: Boolean?,
    var theater_unlock_times: Int?
)
