/*
 * Holds a theater's nullable unlock fields, each defaulting to zero.
 */
package com.lordarix.xingju.data.response

data class TheaterUnlockInfo(
    val theater_id:Int? = 0,
    val num:Int? = 0,
    val unlock_type:Int? = 0,
    val is_auto_consume:Int? = 0,
)
