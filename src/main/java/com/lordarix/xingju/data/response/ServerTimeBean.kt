/*
 * Holds the server's current timestamp as a mutable Long, initially 0.
 */
package com.lordarix.xingju.data.response

data class ServerTimeBean(
    var current_time: Long = 0, // 当前时间戳
)
