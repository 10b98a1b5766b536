/*
 * Holds display and ad settings as nullable Int values with no defaults, so every field must be
 * passed.
 */
package com.lordarix.xingju.data.response

data class DisplayBean(
    val mute: Int?,
    val shake: Int?,
    val hot_restart_interval: Int?,
    val auto_skip_duration: Int?,
    val interval_num: Int?,
    val skip_num: Int?,
    val forced_stay_duration: Int?,
    // 是否为vip
    val vip_no_ad: Int?

)
