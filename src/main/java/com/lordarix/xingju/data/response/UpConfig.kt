/*
 * Every field defaults to zero, so the class can be built with no arguments, and the companion
 * names the daily value of update_type.
 */
package com.lordarix.xingju.data.response

/**
 * Des:升级数据返回
 */
data class UpConfig(
    val end_time: Long = 0,
    val id: Int = 0,
    val num: Int = 0,
    val start_time: Long = 0,
    val status: Int = 0,
    val theater_parent_id: Int = 0,
    val theater_parent_update_time: Long = 0,//目录更新时间
    val update_type: Int = 0//更新方式，1，每天
) {
    companion object {
        const val UPDATE_TYPE_DAY = 1//更新方式，1，每天
    }
}
