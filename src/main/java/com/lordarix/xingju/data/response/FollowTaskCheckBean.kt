/*
 * Response that holds a single coin_val integer for a follow-task check.
 */
package com.lordarix.xingju.data.response

data class FollowTaskCheckBean(
    val coin_val: Int,
)
